package unnamed;

/**
 * One fixed round over a shared BitState; the byte arrays are part of the call's form only.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
