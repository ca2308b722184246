/*
 * Runs one fixed, branch-free sequence of AND, OR, XOR and AND-NOT steps over the integer fields
 * of a single BitState, updating them in place. The constructor stores the object and permute
 * walks the steps top to bottom, so each step reads whatever earlier steps last wrote. Many fields
 * act as inputs, as scratch and as outputs in turn, so no step can be moved without changing later
 * results. No step shifts, adds or compares, so each bit position is computed from the same bit
 * position of the inputs and never from a neighbouring bit.
 */
package unnamed;

/**
 * Applies a fixed sequence of bitwise updates to the words of a {@link BitState}.
 */
final class StateRound implements Permutation {

    /**
     * The only object this class reads or writes. Inside permute each braced block binds s to
     * this same reference, so a step written s.a = s.b op this.state.a is just a = b op a on this
     * object. No lock is taken, so two calls sharing one BitState must not run at the same time,
     * or their steps interleave.
     */
    private BitState state;

    /**
     * Keeps the caller's reference, not a copy, so permute changes the object that was passed
     * in. A null state is accepted here and only fails with NullPointerException when permute
     * first reads a field.
     */
    StateRound(BitState state) { this.state = state; }

    // The byte arrays are not read; all work is done on the shared state.
    @Override
    public final void permute(byte[] input, byte[] output) {
{ BitState s = this.state; s.cg = s.W ^ this.state.cg; }
{ BitState s = this.state; s.E = s.cg ^ this.state.E; }
{ BitState s = this.state; s.cg = s.E & this.state.U; }
{ BitState s = this.state; s.ap = s.E & this.state.U; }
{ BitState s = this.state; s.aX = s.E & ~this.state.U; }
{ BitState s = this.state; s.bB = s.E & ~this.state.U; }
{ BitState s = this.state; s.bh = s.aS & this.state.bl; }
{ BitState s = this.state; s.ba = s.bh & this.state.bE; }
{ BitState s = this.state; s.ba = s.aY ^ this.state.ba; }
// Clears every bit of the partial ba where j has a 1, before bm, al and W are mixed in. For
// example ba = 1101 and j = 0100 leave ba = 1001, so the OR with al then only adds bits.
this.state.ba &= ~this.state.j;
{ BitState s = this.state; s.ba = s.bm ^ this.state.ba; }
{ BitState s = this.state; s.ba = s.al | this.state.ba; }
{ BitState s = this.state; s.ba = s.W ^ this.state.ba; }
{ BitState s = this.state; s.A = s.ba ^ this.state.A; }
{ BitState s = this.state; s.ba = s.A & this.state.e; }
{ BitState s = this.state; s.W = s.A ^ this.state.e; }
{ BitState s = this.state; s.bm = s.I | this.state.W; }
{ BitState s = this.state; s.aY = s.e | this.state.A; }
{ BitState s = this.state; s.bv = s.A & ~this.state.e; }
{ BitState s = this.state; s.bN = s.e | this.state.bv; }
{ BitState s = this.state; s.aC = s.e & ~this.state.A; }
{ BitState s = this.state; s.cf = s.I | this.state.aC; }
{ BitState s = this.state; s.ag = s.e & ~this.state.aC; }
{ BitState s = this.state; s.bw = s.I | this.state.ag; }
{ BitState s = this.state; s.bQ = s.bh ^ this.state.bQ; }
{ BitState s = this.state; s.bS = s.bQ ^ this.state.bS; }
{ BitState s = this.state; s.bc = s.bS ^ this.state.bc; }
// The mask on bh must come after bQ absorbs bh in the step above, because bQ needs the unmasked aS
// & bl value. Moving this line earlier would drop the aL bits from bQ as well.
this.state.bh &= ~this.state.aL;
{ BitState s = this.state; s.bh = s.l ^ this.state.bh; }
{ BitState s = this.state; s.l = s.bE & ~this.state.bh; }
{ BitState s = this.state; s.l = s.cb ^ this.state.l; }
{ BitState s = this.state; s.aT = s.l ^ this.state.aT; }
{ BitState s = this.state; s.am = s.aT ^ this.state.am; }
{ BitState s = this.state; s.m = s.am ^ this.state.m; }
{ BitState s = this.state; s.bV = s.bh ^ this.state.bV; }
{ BitState s = this.state; s.bV = s.al | this.state.bV; }
{ BitState s = this.state; s.bV = s.bc ^ this.state.bV; }
{ BitState s = this.state; s.O = s.bV ^ this.state.O; }
{ BitState s = this.state; s.bV = s.bF & this.state.O; }
{ BitState s = this.state; s.bc = s.bF & this.state.O; }
{ BitState s = this.state; s.bh = s.bF & ~this.state.O; }
{ BitState s = this.state; s.am = s.bF & ~this.state.O; }
{ BitState s = this.state; s.bX = s.av ^ this.state.bX; }
{ BitState s = this.state; s.B = s.bX ^ this.state.B; }
// Together with the XOR that follows, this leaves g equal to g & ~S. For g = 1100 and S = 1010, g
// | S = 1110 and 1110 ^ 1010 = 0100, which matches 1100 & 0101.
this.state.g |= this.state.S;
{ BitState s = this.state; s.g = s.S ^ this.state.g; }
{ BitState s = this.state; s.aK = s.g ^ this.state.aK; }
{ BitState s = this.state; s.bW = s.aK ^ this.state.bW; }
// K still holds its incoming value here, because K is only replaced much later when bG is folded
// into it. Moving this mask below that update would change x and everything derived from it.
this.state.bW &= ~this.state.K;
{ BitState s = this.state; s.bW = s.B ^ this.state.bW; }
{ BitState s = this.state; s.x = s.bW ^ this.state.x; }
{ BitState s = this.state; s.bW = s.x & this.state.bk; }
{ BitState s = this.state; s.bW = s.F ^ this.state.bW; }
{ BitState s = this.state; s.B = s.x & this.state.aj; }
{ BitState s = this.state; s.B = s.aj ^ this.state.B; }
// After the two steps above, B equals aj & ~x, since aj ^ (x & aj) clears the bits that x shares
// with aj. Clearing the h bits here uses the incoming h, which is only replaced far below when bw
// is folded in.
this.state.B &= ~this.state.h;
{ BitState s = this.state; s.B = s.aZ ^ this.state.B; }
{ BitState s = this.state; s.B = s.p | this.state.B; }
{ BitState s = this.state; s.aK = s.x & this.state.aZ; }
{ BitState s = this.state; s.aK = s.ci ^ this.state.aK; }
{ BitState s = this.state; s.bX = s.x & this.state.bf; }
{ BitState s = this.state; s.bX = s.bf ^ this.state.bX; }
// bX holds bf & ~x at this point, the same reduction as for B above. XORing with h flips exactly
// the bits where h is 1, so for bX = 0110 and h = 0011 the result is 0101.
this.state.bX ^= this.state.h;
{ BitState s = this.state; s.B = s.bX ^ this.state.B; }
{ BitState s = this.state; s.bX = s.x & ~this.state.aZ; }
{ BitState s = this.state; s.bX = s.au ^ this.state.bX; }
// bX is reused as scratch once its previous value has been folded into B. It now carries au ^ (x &
// ~aZ) ^ h, and that value goes into bJ on the next step.
this.state.bX ^= this.state.h;
{ BitState s = this.state; s.bJ = s.bX ^ this.state.bJ; }
{ BitState s = this.state; s.bX = s.x & ~this.state.F; }
{ BitState s = this.state; s.bX = s.aZ ^ this.state.bX; }
{ BitState s = this.state; s.av = s.x & ~this.state.aj; }
{ BitState s = this.state; s.av = s.ci ^ this.state.av; }
{ BitState s = this.state; s.aT = s.x & ~this.state.au; }
{ BitState s = this.state; s.aT = s.C ^ this.state.aT; }
{ BitState s = this.state; s.aT = s.h & this.state.aT; }
{ BitState s = this.state; s.aT = s.bk ^ this.state.aT; }
{ BitState s = this.state; s.bH = s.aT ^ this.state.bH; }
// bH has just absorbed aT, and the OR forces a 1 wherever N has a 1. N is still the incoming value
// here, since N is only rewritten after the long block that builds as.
this.state.bH |= this.state.N;
{ BitState s = this.state; s.aT = s.x & this.state.aj; }
{ BitState s = this.state; s.aT = s.au ^ this.state.aT; }
// aT was rebuilt as au ^ (x & aj) and is masked by h before aK is folded in. The result is then
// XORed into aD, so clearing h bits here decides which bits of aK pass straight through to aD.
this.state.aT &= ~this.state.h;
{ BitState s = this.state; s.aT = s.aK ^ this.state.aT; }
{ BitState s = this.state; s.aD = s.aT ^ this.state.aD; }
// Clears N bits from aD before bJ is XORed in. The combined value then updates bs, and the many
// steps after it build their terms from the new bs together with ae, be, s and u.
this.state.aD &= ~this.state.N;
{ BitState s = this.state; s.aD = s.bJ ^ this.state.aD; }
{ BitState s = this.state; s.bs = s.aD ^ this.state.bs; }
{ BitState s = this.state; s.aD = s.ae & ~this.state.bs; }
{ BitState s = this.state; s.bJ = s.be & ~this.state.bs; }
{ BitState s = this.state; s.aT = s.ae & this.state.bJ; }
{ BitState s = this.state; s.aK = s.ae & this.state.bJ; }
{ BitState s = this.state; s.au = s.s & ~this.state.bs; }
{ BitState s = this.state; s.bk = s.bs & ~this.state.be; }
{ BitState s = this.state; s.bq = s.bk ^ this.state.bq; }
{ BitState s = this.state; s.bk = s.ae & this.state.bk; }
{ BitState s = this.state; s.bk = s.be ^ this.state.bk; }
{ BitState s = this.state; s.C = s.bs & this.state.u; }
{ BitState s = this.state; s.l = s.bs ^ this.state.be; }
{ BitState s = this.state; s.cb = s.l ^ this.state.ae; }
{ BitState s = this.state; s.bS = s.ae & this.state.l; }
{ BitState s = this.state; s.bS = s.bs ^ this.state.bS; }
{ BitState s = this.state; s.aK = s.l ^ this.state.aK; }
{ BitState s = this.state; s.bQ = s.ae & this.state.l; }
{ BitState s = this.state; s.bQ = s.l ^ this.state.bQ; }
{ BitState s = this.state; s.bo = s.ae & ~this.state.l; }
{ BitState s = this.state; s.bn = s.ae & this.state.bs; }
{ BitState s = this.state; s.bn = s.bJ ^ this.state.bn; }
{ BitState s = this.state; s.bJ = s.ae & this.state.bs; }
{ BitState s = this.state; s.bJ = s.l ^ this.state.bJ; }
{ BitState s = this.state; s.aW = s.be | this.state.bs; }
{ BitState s = this.state; s.bo = s.aW ^ this.state.bo; }
{ BitState s = this.state; s.aT = s.aW ^ this.state.aT; }
{ BitState s = this.state; s.aw = s.aW & ~this.state.be; }
{ BitState s = this.state; s.aw = s.ae & ~this.state.aw; }
{ BitState s = this.state; s.aw = s.l ^ this.state.aw; }
{ BitState s = this.state; s.l = s.bs & this.state.s; }
{ BitState s = this.state; s.aQ = s.ae & this.state.bs; }
{ BitState s = this.state; s.ao = s.bs & this.state.be; }
{ BitState s = this.state; s.aJ = s.ae & ~this.state.ao; }
{ BitState s = this.state; s.aJ = s.ao ^ this.state.aJ; }
{ BitState s = this.state; s.by = s.be & ~this.state.ao; }
{ BitState s = this.state; s.aD = s.by ^ this.state.aD; }
{ BitState s = this.state; s.aR = s.ae & this.state.ao; }
{ BitState s = this.state; s.z = s.ae & this.state.ao; }
{ BitState s = this.state; s.z = s.bs ^ this.state.z; }
{ BitState s = this.state; s.ay = s.x & ~this.state.bf; }
{ BitState s = this.state; s.ay = s.aZ ^ this.state.ay; }
// ci changes only here, after the two earlier steps that read its incoming value while building aK
// and av. From here on ci is ci ^ x, first ORed with h for ar and bW and then masked below.
this.state.ci ^= this.state.x;
{ BitState s = this.state; s.ar = s.ci | this.state.h; }
{ BitState s = this.state; s.ar = s.bW ^ this.state.ar; }
{ BitState s = this.state; s.bW = s.ci | this.state.h; }
{ BitState s = this.state; s.bW = s.ay ^ this.state.bW; }
{ BitState s = this.state; s.bW = s.p | this.state.bW; }
// Both ci | h terms above must be taken before this mask. Once the h bits are cleared, ci | h can
// no longer be rebuilt from ci alone.
this.state.ci &= ~this.state.h;
{ BitState s = this.state; s.ci = s.av ^ this.state.ci; }
{ BitState s = this.state; s.ci = s.p | this.state.ci; }
{ BitState s = this.state; s.ci = s.ar ^ this.state.ci; }
{ BitState s = this.state; s.ar = s.x & ~this.state.aZ; }
{ BitState s = this.state; s.ar = s.bf ^ this.state.ar; }
// ar is rebuilt as bf ^ (x & ~aZ) with its h bits cleared. Then bX is XORed in and the result goes
// into bW.
this.state.ar &= ~this.state.h;
{ BitState s = this.state; s.ar = s.bX ^ this.state.ar; }
{ BitState s = this.state; s.bW = s.ar ^ this.state.bW; }
// Clears N bits from the bW mix before ci is XORed in. The combined value is folded into ac, and
// ac then drives bW and ci as ac | E and ac & ~U.
this.state.bW &= ~this.state.N;
{ BitState s = this.state; s.bW = s.ci ^ this.state.bW; }
{ BitState s = this.state; s.ac = s.bW ^ this.state.ac; }
{ BitState s = this.state; s.bW = s.ac | this.state.E; }
{ BitState s = this.state; s.ci = s.ac & ~this.state.U; }
{ BitState s = this.state; s.ar = s.x & ~this.state.aZ; }
// x & ~aZ is computed again from unchanged x and aZ, because earlier copies in bX and ar were
// overwritten. This copy is masked by h and XORed with av, then added to bL.
this.state.ar &= ~this.state.h;
{ BitState s = this.state; s.ar = s.av ^ this.state.ar; }
{ BitState s = this.state; s.bL = s.ar ^ this.state.bL; }
{ BitState s = this.state; s.bH = s.bL ^ this.state.bH; }
{ BitState s = this.state; s.Y = s.bH ^ this.state.Y; }
{ BitState s = this.state; s.bH = s.Y | this.state.A; }
{ BitState s = this.state; s.bH = s.bN ^ this.state.bH; }
{ BitState s = this.state; s.bL = s.I & ~this.state.bH; }
this.state.bH &= ~this.state.I;
{ BitState s = this.state; s.ar = s.bv & ~this.state.Y; }
{ BitState s = this.state; s.ar = s.ba ^ this.state.ar; }
this.state.ar &= ~this.state.I;
{ BitState s = this.state; s.ar = s.Y ^ this.state.ar; }
{ BitState s = this.state; s.av = s.Y | this.state.aY; }
{ BitState s = this.state; s.av = s.ag ^ this.state.av; }
{ BitState s = this.state; s.av = s.I & this.state.av; }
{ BitState s = this.state; s.bX = s.e & ~this.state.Y; }
{ BitState s = this.state; s.bX = s.e ^ this.state.bX; }
{ BitState s = this.state; s.bm = s.bX ^ this.state.bm; }
{ BitState s = this.state; s.bX = s.e & ~this.state.Y; }
{ BitState s = this.state; s.bX = s.W ^ this.state.bX; }
{ BitState s = this.state; s.bw = s.bX ^ this.state.bw; }
{ BitState s = this.state; s.av = s.bX ^ this.state.av; }
{ BitState s = this.state; s.bX = s.Y | this.state.W; }
{ BitState s = this.state; s.bX = s.aY ^ this.state.bX; }
this.state.bX &= ~this.state.I;
{ BitState s = this.state; s.bf = s.Y | this.state.ag; }
{ BitState s = this.state; s.bf = s.W ^ this.state.bf; }
{ BitState s = this.state; s.ay = s.Y | this.state.bv; }
{ BitState s = this.state; s.ay = s.W ^ this.state.ay; }
{ BitState s = this.state; s.az = s.bv & ~this.state.Y; }
{ BitState s = this.state; s.az = s.A ^ this.state.az; }
this.state.az &= this.state.I;
{ BitState s = this.state; s.ch = s.bN & ~this.state.Y; }
{ BitState s = this.state; s.ch = s.ba ^ this.state.ch; }
this.state.ch &= ~this.state.I;
{ BitState s = this.state; s.ag = s.Y | this.state.ag; }
{ BitState s = this.state; s.ag = s.A ^ this.state.ag; }
{ BitState s = this.state; s.bL = s.ag ^ this.state.bL; }
// bL absorbs the unmasked ag one step earlier, so the mask must stay after that XOR. ag is then
// XORed with Y, and the result later feeds bm.
this.state.ag &= ~this.state.I;
{ BitState s = this.state; s.ag = s.Y ^ this.state.ag; }
{ BitState s = this.state; s.ba = s.Y | this.state.bv; }
{ BitState s = this.state; s.ba = s.A ^ this.state.ba; }
{ BitState s = this.state; s.bi = s.I & this.state.ba; }
{ BitState s = this.state; s.ba = s.I | this.state.ba; }
{ BitState s = this.state; s.ba = s.bf ^ this.state.ba; }
{ BitState s = this.state; s.aY = s.Y | this.state.aY; }
{ BitState s = this.state; s.aY = s.bv ^ this.state.aY; }
{ BitState s = this.state; s.bX = s.aY ^ this.state.bX; }
{ BitState s = this.state; s.bi = s.aY ^ this.state.bi; }
// Several steps above read the unmasked bv, as Y | bv and bv & ~Y, so this mask has to come after
// them. The masked bv then goes into both ch and cf.
this.state.bv &= ~this.state.Y;
{ BitState s = this.state; s.ch = s.bv ^ this.state.ch; }
{ BitState s = this.state; s.cf = s.bv ^ this.state.cf; }
this.state.W &= ~this.state.Y;
{ BitState s = this.state; s.W = s.bN ^ this.state.W; }
this.state.W &= ~this.state.I;
{ BitState s = this.state; s.W = s.aC ^ this.state.W; }
// aC is masked only after W has absorbed its unmasked value. The masked aC then updates bH.
this.state.aC &= ~this.state.Y;
{ BitState s = this.state; s.bH = s.aC ^ this.state.bH; }
{ BitState s = this.state; s.aZ = s.x & this.state.aZ; }
// aZ was narrowed to x & aZ and now loses h bits. All the earlier steps that needed the original
// aZ have already run, so this is the first point where aZ can be overwritten.
this.state.aZ &= ~this.state.h;
{ BitState s = this.state; s.bO = s.aZ ^ this.state.bO; }
{ BitState s = this.state; s.bO = s.N | this.state.bO; }
{ BitState s = this.state; s.bO = s.B ^ this.state.bO; }
{ BitState s = this.state; s.G = s.bO ^ this.state.G; }
{ BitState s = this.state; s.bO = s.q & this.state.G; }
{ BitState s = this.state; s.B = s.G & ~this.state.O; }
{ BitState s = this.state; s.aZ = s.bF & this.state.B; }
{ BitState s = this.state; s.bV = s.B ^ this.state.bV; }
{ BitState s = this.state; s.aC = s.bT & this.state.bV; }
{ BitState s = this.state; s.bN = s.bT & this.state.bV; }
{ BitState s = this.state; s.bv = s.bT & ~this.state.bV; }
{ BitState s = this.state; s.bv = s.bV ^ this.state.bv; }
{ BitState s = this.state; s.B = s.bF & this.state.B; }
{ BitState s = this.state; s.aY = s.q & ~this.state.G; }
// aY becomes q & ~G & i. This value is kept until R is folded into it far below and the result is
// then ANDed with y.
this.state.aY &= this.state.i;
{ BitState s = this.state; s.bf = s.G | this.state.O; }
{ BitState s = this.state; s.bh = s.bf ^ this.state.bh; }
{ BitState s = this.state; s.aP = s.bT & this.state.bh; }
{ BitState s = this.state; s.aM = s.bT & ~this.state.bh; }
{ BitState s = this.state; s.aM = s.bV ^ this.state.aM; }
// aP and aM read bh above, as bT & bh and bT & ~bh, so those reads must come first. After this
// line bh holds only the bits that bT does not cover.
this.state.bh &= ~this.state.bT;
{ BitState s = this.state; s.bV = s.bT & ~this.state.bf; }
{ BitState s = this.state; s.bU = s.bF & this.state.bf; }
{ BitState s = this.state; s.bV = s.bU ^ this.state.bV; }
{ BitState s = this.state; s.bU = s.bf ^ this.state.bF; }
// bU is bf ^ bF with its bT bits cleared. It is kept until B is folded into it, and is later
// combined with y and bV.
this.state.bU &= ~this.state.bT;
{ BitState s = this.state; s.aO = s.bF & ~this.state.bf; }
{ BitState s = this.state; s.aO = s.O ^ this.state.aO; }
{ BitState s = this.state; s.bN = s.aO ^ this.state.bN; }
{ BitState s = this.state; s.aO = s.bf & ~this.state.O; }
{ BitState s = this.state; s.b = s.aO ^ this.state.bF; }
{ BitState s = this.state; s.aA = s.bT & ~this.state.b; }
{ BitState s = this.state; s.b = s.bT & this.state.b; }
{ BitState s = this.state; s.aZ = s.aO ^ this.state.aZ; }
{ BitState s = this.state; s.bh = s.aZ ^ this.state.bh; }
{ BitState s = this.state; s.n = s.aZ ^ this.state.n; }
{ BitState s = this.state; s.aO = s.q & ~this.state.G; }
{ BitState s = this.state; s.aO = s.G ^ this.state.aO; }
{ BitState s = this.state; s.aO = s.i & ~this.state.aO; }
{ BitState s = this.state; s.aI = s.q & this.state.G; }
{ BitState s = this.state; s.ck = s.O & this.state.G; }
{ BitState s = this.state; s.ck = s.bF & this.state.ck; }
{ BitState s = this.state; s.cl = s.G ^ this.state.O; }
{ BitState s = this.state; s.cm = s.bF & ~this.state.cl; }
{ BitState s = this.state; s.am = s.cl ^ this.state.am; }
// am already holds cl mixed into bF & ~O, and flipping by bT here means each 1 in bT inverts the
// matching bit of am.
this.state.am ^= this.state.bT;
{ BitState s = this.state; s.bc = s.cl ^ this.state.bc; }
{ BitState s = this.state; s.aC = s.bc ^ this.state.aC; }
{ BitState s = this.state; s.bc = s.bF & ~this.state.cl; }
{ BitState s = this.state; s.bc = s.bf ^ this.state.bc; }
{ BitState s = this.state; s.bc = s.bT & this.state.bc; }
{ BitState s = this.state; s.bf = s.bF & ~this.state.cl; }
{ BitState s = this.state; s.bf = s.cl ^ this.state.bf; }
{ BitState s = this.state; s.aA = s.bf ^ this.state.aA; }
{ BitState s = this.state; s.bf = s.O & ~this.state.G; }
{ BitState s = this.state; s.cm = s.bf ^ this.state.cm; }
{ BitState s = this.state; s.bc = s.cm ^ this.state.bc; }
{ BitState s = this.state; s.B = s.bf ^ this.state.B; }
{ BitState s = this.state; s.bU = s.B ^ this.state.bU; }
{ BitState s = this.state; s.b = s.B ^ this.state.b; }
{ BitState s = this.state; s.aP = s.B ^ this.state.aP; }
{ BitState s = this.state; s.B = s.bF & ~this.state.G; }
{ BitState s = this.state; s.B = s.bT & ~this.state.B; }
{ BitState s = this.state; s.B = s.ck ^ this.state.B; }
{ BitState s = this.state; s.ck = s.i & ~this.state.G; }
{ BitState s = this.state; s.bf = s.ai & ~this.state.g; }
{ BitState s = this.state; s.bf = s.aa & ~this.state.bf; }
{ BitState s = this.state; s.ai = s.g & this.state.ai; }
{ BitState s = this.state; s.ai = s.aF ^ this.state.ai; }
{ BitState s = this.state; s.bf = s.ai ^ this.state.bf; }
{ BitState s = this.state; s.aU = s.bf ^ this.state.aU; }
{ BitState s = this.state; s.d = s.aU ^ this.state.d; }
// d was just replaced by aU ^ d, so this and every later mask by d use the new d. bR keeps only
// the bits where the new d is 0.
this.state.bR &= ~this.state.d;
{ BitState s = this.state; s.bR = s.J ^ this.state.bR; }
{ BitState s = this.state; s.bR = s.bY & ~this.state.bR; }
{ BitState s = this.state; s.J = s.bM & ~this.state.d; }
{ BitState s = this.state; s.J = s.t ^ this.state.J; }
// Keeps only bY bits of J = t ^ (bM & ~d). A zero bY leaves J as 0 until cd and cl are XORed into
// it much later.
this.state.J &= this.state.bY;
{ BitState s = this.state; s.aU = s.X & this.state.d; }
// aU is reused as scratch once its value has gone into d, and it is now X & d with aS bits
// cleared.
this.state.aU &= ~this.state.aS;
{ BitState s = this.state; s.bf = s.bE & this.state.d; }
{ BitState s = this.state; s.ai = s.X & this.state.bf; }
// ai is reused as X & bE & d with its aS bits cleared. The next step reads bf before bf is
// replaced.
this.state.ai &= ~this.state.aS;
{ BitState s = this.state; s.bf = s.X & this.state.bf; }
{ BitState s = this.state; s.bG = s.d | this.state.bG; }
{ BitState s = this.state; s.bG = s.bt ^ this.state.bG; }
{ BitState s = this.state; s.r = s.d | this.state.r; }
{ BitState s = this.state; s.r = s.bD ^ this.state.r; }
// aE keeps only bits where the new d is 0 before aq is XORed in and the result is masked by bY.
this.state.aE &= ~this.state.d;
{ BitState s = this.state; s.aE = s.aq ^ this.state.aE; }
{ BitState s = this.state; s.aE = s.bY & ~this.state.aE; }
{ BitState s = this.state; s.aE = s.bG ^ this.state.aE; }
{ BitState s = this.state; s.bG = s.bE & ~this.state.d; }
{ BitState s = this.state; s.aq = s.X & this.state.bG; }
{ BitState s = this.state; s.bD = s.X & this.state.bG; }
{ BitState s = this.state; s.bf = s.bG ^ this.state.bf; }
// bf, built from X, bE and d, loses its aS bits. Then bG is widened by ORing in d.
this.state.bf &= ~this.state.aS;
{ BitState s = this.state; s.bG = s.d | this.state.bG; }
{ BitState s = this.state; s.bt = s.X & this.state.bG; }
{ BitState s = this.state; s.bG = s.X & this.state.bG; }
{ BitState s = this.state; s.bG = s.d ^ this.state.bG; }
{ BitState s = this.state; s.aU = s.bG ^ this.state.aU; }
{ BitState s = this.state; s.bG = s.d & ~this.state.bE; }
{ BitState s = this.state; s.aq = s.bG ^ this.state.aq; }
{ BitState s = this.state; s.aq = s.aS & this.state.aq; }
{ BitState s = this.state; s.aq = s.d ^ this.state.aq; }
{ BitState s = this.state; s.aq = s.P & this.state.aq; }
{ BitState s = this.state; s.aF = s.X & ~this.state.bG; }
{ BitState s = this.state; s.g = s.bG & ~this.state.aS; }
{ BitState s = this.state; s.aa = s.d & ~this.state.bG; }
{ BitState s = this.state; s.cm = s.X & ~this.state.aa; }
{ BitState s = this.state; s.cl = s.X & ~this.state.bG; }
{ BitState s = this.state; s.cl = s.bG ^ this.state.cl; }
{ BitState s = this.state; s.cn = s.aS & ~this.state.cl; }
{ BitState s = this.state; s.cn = s.cl ^ this.state.cn; }
{ BitState s = this.state; s.cn = s.P & this.state.cn; }
{ BitState s = this.state; s.g = s.cl ^ this.state.g; }
{ BitState s = this.state; s.an = s.bG ^ this.state.an; }
{ BitState s = this.state; s.an = s.P & ~this.state.an; }
{ BitState s = this.state; s.an = s.g ^ this.state.an; }
{ BitState s = this.state; s.an = s.af & ~this.state.an; }
{ BitState s = this.state; s.g = s.bE | this.state.d; }
{ BitState s = this.state; s.bG = s.g | this.state.aS; }
{ BitState s = this.state; s.g = s.X & ~this.state.g; }
{ BitState s = this.state; s.g = s.bE ^ this.state.g; }
{ BitState s = this.state; s.cl = s.g & ~this.state.aS; }
{ BitState s = this.state; s.cl = s.bE ^ this.state.cl; }
{ BitState s = this.state; s.cl = s.P & ~this.state.cl; }
{ BitState s = this.state; s.co = s.X & this.state.d; }
{ BitState s = this.state; s.co = s.aa ^ this.state.co; }
{ BitState s = this.state; s.aa = s.co ^ this.state.aS; }
// aa is computed from co on the step above, before this OR, so aa keeps co ^ aS. After this line
// co covers every bit set in aS.
this.state.co |= this.state.aS;
{ BitState s = this.state; s.cp = s.X & this.state.d; }
{ BitState s = this.state; s.cp = s.bE ^ this.state.cp; }
{ BitState s = this.state; s.bG = s.cp ^ this.state.bG; }
{ BitState s = this.state; s.bG = s.P & ~this.state.bG; }
// ah loses its d bits and then has bP XORed in. This has to happen before bP is overwritten with
// bE ^ d on the next block.
this.state.ah &= ~this.state.d;
{ BitState s = this.state; s.ah = s.bP ^ this.state.ah; }
{ BitState s = this.state; s.bP = s.bE ^ this.state.d; }
{ BitState s = this.state; s.cp = s.X & ~this.state.bP; }
{ BitState s = this.state; s.cp = s.aS & this.state.cp; }
{ BitState s = this.state; s.cp = s.d ^ this.state.cp; }
{ BitState s = this.state; s.cp = s.P & ~this.state.cp; }
{ BitState s = this.state; s.cp = s.aa ^ this.state.cp; }
{ BitState s = this.state; s.aa = s.bP & ~this.state.aS; }
{ BitState s = this.state; s.aa = s.g ^ this.state.aa; }
{ BitState s = this.state; s.aa = s.P & this.state.aa; }
{ BitState s = this.state; s.aa = s.ai ^ this.state.aa; }
{ BitState s = this.state; s.aa = s.af & ~this.state.aa; }
{ BitState s = this.state; s.cm = s.bP ^ this.state.cm; }
{ BitState s = this.state; s.co = s.cm ^ this.state.co; }
{ BitState s = this.state; s.aq = s.co ^ this.state.aq; }
{ BitState s = this.state; s.aF = s.bP ^ this.state.aF; }
{ BitState s = this.state; s.bG = s.aF ^ this.state.bG; }
// Keeps only af bits of bG before cp is XORed in. The result updates K, which every later mask and
// OR by K reads.
this.state.bG &= this.state.af;
{ BitState s = this.state; s.bG = s.cp ^ this.state.bG; }
{ BitState s = this.state; s.K = s.bG ^ this.state.K; }
{ BitState s = this.state; s.bk = s.K | this.state.bk; }
{ BitState s = this.state; s.bk = s.bq ^ this.state.bk; }
{ BitState s = this.state; s.bk = s.bC & this.state.bk; }
{ BitState s = this.state; s.aR = s.K | this.state.aR; }
{ BitState s = this.state; s.aR = s.aK ^ this.state.aR; }
{ BitState s = this.state; s.aK = s.K | this.state.cb; }
{ BitState s = this.state; s.aK = s.z ^ this.state.aK; }
{ BitState s = this.state; s.aK = s.bC & ~this.state.aK; }
{ BitState s = this.state; s.by = s.K | this.state.by; }
{ BitState s = this.state; s.by = s.aD ^ this.state.by; }
{ BitState s = this.state; s.aW = s.K | this.state.aW; }
{ BitState s = this.state; s.aW = s.bq ^ this.state.aW; }
{ BitState s = this.state; s.aW = s.bC & ~this.state.aW; }
{ BitState s = this.state; s.aW = s.by ^ this.state.aW; }
{ BitState s = this.state; s.by = s.bJ & ~this.state.K; }
{ BitState s = this.state; s.by = s.aw ^ this.state.by; }
{ BitState s = this.state; s.aK = s.by ^ this.state.aK; }
// K here is the value just updated from bG, unlike the incoming K used by the earlier mask on bW.
// bx keeps only positions where the new K is 0.
this.state.bx &= ~this.state.K;
{ BitState s = this.state; s.bx = s.s ^ this.state.bx; }
{ BitState s = this.state; s.bx = s.bs | this.state.bx; }
{ BitState s = this.state; s.by = s.K | this.state.s; }
{ BitState s = this.state; s.by = s.u ^ this.state.by; }
{ BitState s = this.state; s.by = s.bs & this.state.by; }
{ BitState s = this.state; s.aD = s.K | this.state.aD; }
{ BitState s = this.state; s.aD = s.aJ ^ this.state.aD; }
{ BitState s = this.state; s.aD = s.bC & this.state.aD; }
{ BitState s = this.state; s.aJ = s.bj & ~this.state.K; }
{ BitState s = this.state; s.aJ = s.s ^ this.state.aJ; }
{ BitState s = this.state; s.bQ = s.K | this.state.bQ; }
{ BitState s = this.state; s.bQ = s.cb ^ this.state.bQ; }
{ BitState s = this.state; s.bp = s.K | this.state.bp; }
{ BitState s = this.state; s.bp = s.u ^ this.state.bp; }
{ BitState s = this.state; s.l = s.bp ^ this.state.l; }
{ BitState s = this.state; s.l = s.m & ~this.state.l; }
{ BitState s = this.state; s.cb = s.K | this.state.bK; }
{ BitState s = this.state; s.cb = s.bZ ^ this.state.cb; }
{ BitState s = this.state; s.au = s.cb ^ this.state.au; }
{ BitState s = this.state; s.au = s.m & ~this.state.au; }
{ BitState s = this.state; s.C = s.cb ^ this.state.C; }
{ BitState s = this.state; s.cb = s.aT ^ this.state.K; }
{ BitState s = this.state; s.cb = s.bC & ~this.state.cb; }
{ BitState s = this.state; s.cb = s.aT ^ this.state.cb; }
{ BitState s = this.state; s.aT = s.K | this.state.s; }
{ BitState s = this.state; s.aT = s.e ^ this.state.aT; }
{ BitState s = this.state; s.bZ = s.aT & ~this.state.bs; }
{ BitState s = this.state; s.bZ = s.e ^ this.state.bZ; }
{ BitState s = this.state; s.bZ = s.m & this.state.bZ; }
{ BitState s = this.state; s.bx = s.aT ^ this.state.bx; }
{ BitState s = this.state; s.au = s.bx ^ this.state.au; }
{ BitState s = this.state; s.bx = s.au & this.state.bu; }
{ BitState s = this.state; s.au = s.bu | this.state.au; }
// Keeps only the bits of aQ that are also set in the new K. aQ is then inverted under bC and XORed
// with aR.
this.state.aQ &= this.state.K;
{ BitState s = this.state; s.aQ = s.bC & ~this.state.aQ; }
{ BitState s = this.state; s.aQ = s.aR ^ this.state.aQ; }
// bj is masked by the new K before bK is XORed in and the result is ORed with bs.
this.state.bj &= ~this.state.K;
{ BitState s = this.state; s.bj = s.bK ^ this.state.bj; }
{ BitState s = this.state; s.bj = s.bs | this.state.bj; }
{ BitState s = this.state; s.bj = s.aJ ^ this.state.bj; }
{ BitState s = this.state; s.l = s.bj ^ this.state.l; }
{ BitState s = this.state; s.bj = s.bu | this.state.l; }
// bj is set to bu | l on the step above, before l is narrowed here, so bj still sees the unmasked
// l. After this line l holds only bits shared with bu.
this.state.l &= this.state.bu;
{ BitState s = this.state; s.aJ = s.K | this.state.s; }
{ BitState s = this.state; s.aJ = s.s ^ this.state.aJ; }
{ BitState s = this.state; s.s = s.aJ | this.state.bs; }
{ BitState s = this.state; s.s = s.bp ^ this.state.s; }
{ BitState s = this.state; s.bZ = s.s ^ this.state.bZ; }
{ BitState s = this.state; s.bx = s.bZ ^ this.state.bx; }
{ BitState s = this.state; s.ab = s.bx ^ this.state.ab; }
{ BitState s = this.state; s.au = s.bZ ^ this.state.au; }
{ BitState s = this.state; s.al = s.au ^ this.state.al; }
{ BitState s = this.state; s.by = s.aJ ^ this.state.by; }
{ BitState s = this.state; s.by = s.m & ~this.state.by; }
{ BitState s = this.state; s.by = s.C ^ this.state.by; }
{ BitState s = this.state; s.bj = s.by ^ this.state.bj; }
{ BitState s = this.state; s.ax = s.bj ^ this.state.ax; }
{ BitState s = this.state; s.l = s.by ^ this.state.l; }
// l already combines bj- and by-derived terms, and it is flipped by the current X. X is rebuilt
// later from bP and aS, and this step uses the earlier X.
this.state.l ^= this.state.X;
{ BitState s = this.state; s.ao = s.K & ~this.state.ao; }
{ BitState s = this.state; s.ao = s.bJ ^ this.state.ao; }
{ BitState s = this.state; s.bk = s.ao ^ this.state.bk; }
// bn loses its K bits, then bo is XORed in and the result is inverted and masked by bC.
this.state.bn &= ~this.state.K;
{ BitState s = this.state; s.bn = s.bo ^ this.state.bn; }
{ BitState s = this.state; s.bn = s.bC & ~this.state.bn; }
{ BitState s = this.state; s.bJ = s.K | this.state.bJ; }
{ BitState s = this.state; s.bJ = s.ae ^ this.state.bJ; }
{ BitState s = this.state; s.aD = s.bJ ^ this.state.aD; }
// bS loses K bits and is then inverted under bC, so the step leaves bC & ~(bS & ~K).
this.state.bS &= ~this.state.K;
{ BitState s = this.state; s.bS = s.bC & ~this.state.bS; }
{ BitState s = this.state; s.bS = s.bQ ^ this.state.bS; }
{ BitState s = this.state; s.bt = s.bP ^ this.state.bt; }
{ BitState s = this.state; s.bf = s.bt ^ this.state.bf; }
{ BitState s = this.state; s.cl = s.bf ^ this.state.cl; }
{ BitState s = this.state; s.aa = s.cl ^ this.state.aa; }
{ BitState s = this.state; s.bb = s.aa ^ this.state.bb; }
{ BitState s = this.state; s.at = s.bb ^ this.state.at; }
// at has just absorbed bb and has its c bits cleared here. Later at is XORed with bo and ANDed
// with A.
this.state.at &= ~this.state.c;
{ BitState s = this.state; s.aa = s.k & ~this.state.bb; }
{ BitState s = this.state; s.aa = s.bb ^ this.state.aa; }
{ BitState s = this.state; s.aa = s.A & this.state.aa; }
{ BitState s = this.state; s.cl = s.k & ~this.state.bb; }
{ BitState s = this.state; s.bf = s.I ^ this.state.bb; }
{ BitState s = this.state; s.bt = s.k & ~this.state.bf; }
{ BitState s = this.state; s.bQ = s.k & this.state.bb; }
{ BitState s = this.state; s.bJ = s.A & ~this.state.bb; }
{ BitState s = this.state; s.bo = s.I | this.state.bb; }
{ BitState s = this.state; s.at = s.bo ^ this.state.at; }
{ BitState s = this.state; s.at = s.A & this.state.at; }
{ BitState s = this.state; s.ao = s.bo & ~this.state.c; }
{ BitState s = this.state; s.by = s.bo ^ this.state.k; }
{ BitState s = this.state; s.bj = s.k & this.state.bo; }
{ BitState s = this.state; s.bt = s.bo ^ this.state.bt; }
{ BitState s = this.state; s.bt = s.c & ~this.state.bt; }
{ BitState s = this.state; s.C = s.k & this.state.bo; }
{ BitState s = this.state; s.C = s.bb ^ this.state.C; }
{ BitState s = this.state; s.C = s.c | this.state.C; }
{ BitState s = this.state; s.C = s.by ^ this.state.C; }
{ BitState s = this.state; s.by = s.k & ~this.state.bo; }
// by is k & ~bo with its c bits cleared, so by is 1 only where k is 1 and both bo and c are 0.
this.state.by &= ~this.state.c;
// bo is narrowed only after the steps above that read the unmasked bo (at, ao, by, bj, bt and C).
// The masked bo then feeds cl.
this.state.bo &= ~this.state.bb;
{ BitState s = this.state; s.cl = s.bo ^ this.state.cl; }
{ BitState s = this.state; s.aJ = s.c | this.state.cl; }
{ BitState s = this.state; s.R = s.cl ^ this.state.R; }
{ BitState s = this.state; s.R = s.A & this.state.R; }
{ BitState s = this.state; s.cl = s.bb & this.state.I; }
{ BitState s = this.state; s.cc = s.cl ^ this.state.cc; }
// cc loses its c bits before bo is XORed in. Later cc is overwritten by as & ~c and then rebuilt
// with cl.
this.state.cc &= ~this.state.c;
{ BitState s = this.state; s.cc = s.bo ^ this.state.cc; }
{ BitState s = this.state; s.bj = s.cl ^ this.state.bj; }
{ BitState s = this.state; s.bo = s.c | this.state.bj; }
{ BitState s = this.state; s.as = s.cl ^ this.state.as; }
{ BitState s = this.state; s.au = s.as & ~this.state.c; }
{ BitState s = this.state; s.bZ = s.c | this.state.as; }
{ BitState s = this.state; s.bZ = s.A & ~this.state.bZ; }
{ BitState s = this.state; s.bZ = s.cc ^ this.state.bZ; }
{ BitState s = this.state; s.bZ = s.bF & ~this.state.bZ; }
{ BitState s = this.state; s.cc = s.as & ~this.state.c; }
{ BitState s = this.state; s.cc = s.cl ^ this.state.cc; }
// The step two lines up computed as & ~c into cc, and this line applies the same mask to as
// itself. bj is then XORed in and the result is ANDed with A.
this.state.as &= ~this.state.c;
{ BitState s = this.state; s.as = s.bj ^ this.state.as; }
{ BitState s = this.state; s.as = s.A & this.state.as; }
{ BitState s = this.state; s.as = s.bt ^ this.state.as; }
{ BitState s = this.state; s.as = s.bF & ~this.state.as; }
{ BitState s = this.state; s.bt = s.k & this.state.cl; }
{ BitState s = this.state; s.bt = s.cl ^ this.state.bt; }
{ BitState s = this.state; s.bQ = s.cl ^ this.state.bQ; }
{ BitState s = this.state; s.aJ = s.bQ ^ this.state.aJ; }
{ BitState s = this.state; s.bJ = s.aJ ^ this.state.bJ; }
{ BitState s = this.state; s.as = s.bJ ^ this.state.as; }
{ BitState s = this.state; s.N = s.as ^ this.state.N; }
this.state.cl ^= this.state.k;
{ BitState s = this.state; s.au = s.cl ^ this.state.au; }
{ BitState s = this.state; s.au = s.A & ~this.state.au; }
{ BitState s = this.state; s.au = s.C ^ this.state.au; }
{ BitState s = this.state; s.C = s.cl & ~this.state.c; }
{ BitState s = this.state; s.C = s.bt ^ this.state.C; }
{ BitState s = this.state; s.C = s.A & this.state.C; }
{ BitState s = this.state; s.C = s.cc ^ this.state.C; }
{ BitState s = this.state; s.C = s.bF & ~this.state.C; }
{ BitState s = this.state; s.C = s.au ^ this.state.C; }
{ BitState s = this.state; s.bE = s.C ^ this.state.bE; }
{ BitState s = this.state; s.ao = s.cl ^ this.state.ao; }
{ BitState s = this.state; s.at = s.ao ^ this.state.at; }
{ BitState s = this.state; s.bZ = s.at ^ this.state.bZ; }
{ BitState s = this.state; s.T = s.bZ ^ this.state.T; }
{ BitState s = this.state; s.bZ = s.bb & ~this.state.I; }
{ BitState s = this.state; s.at = s.k & this.state.bZ; }
{ BitState s = this.state; s.at = s.I ^ this.state.at; }
{ BitState s = this.state; s.by = s.at ^ this.state.by; }
{ BitState s = this.state; s.R = s.by ^ this.state.R; }
{ BitState s = this.state; s.R = s.bF & this.state.R; }
{ BitState s = this.state; s.bZ = s.k & this.state.bZ; }
{ BitState s = this.state; s.bZ = s.bf ^ this.state.bZ; }
{ BitState s = this.state; s.bo = s.bZ ^ this.state.bo; }
{ BitState s = this.state; s.aa = s.bo ^ this.state.aa; }
{ BitState s = this.state; s.R = s.aa ^ this.state.R; }
{ BitState s = this.state; s.H = s.R ^ this.state.H; }
{ BitState s = this.state; s.X = s.bP ^ this.state.X; }
// X is replaced by bP ^ X and then flipped by aS. The result goes into cn, and through an into o.
this.state.X ^= this.state.aS;
{ BitState s = this.state; s.cn = s.X ^ this.state.cn; }
{ BitState s = this.state; s.an = s.cn ^ this.state.an; }
{ BitState s = this.state; s.o = s.an ^ this.state.o; }
// o was just updated from an, so bd keeps only bits where the new o is 0 before ae is XORed in.
this.state.bd &= ~this.state.o;
{ BitState s = this.state; s.bd = s.ae ^ this.state.bd; }
{ BitState s = this.state; s.an = s.d | this.state.aB; }
{ BitState s = this.state; s.an = s.bA ^ this.state.an; }
{ BitState s = this.state; s.an = s.bY & ~this.state.an; }
{ BitState s = this.state; s.an = s.r ^ this.state.an; }
// an is rebuilt from d, aB, bA, bY and r and has its bz bits cleared here. The next step replaces
// aB with d & ~aB.
this.state.an &= ~this.state.bz;
{ BitState s = this.state; s.aB = s.d & ~this.state.aB; }
// ce loses its d bits, is then inverted under bY and XORed with ah.
this.state.ce &= ~this.state.d;
{ BitState s = this.state; s.ce = s.bY & ~this.state.ce; }
{ BitState s = this.state; s.ce = s.ah ^ this.state.ce; }
{ BitState s = this.state; s.ah = s.d & ~this.state.ca; }
{ BitState s = this.state; s.ah = s.bM ^ this.state.ah; }
{ BitState s = this.state; s.ah = s.bY & ~this.state.ah; }
// cj loses its d bits before being XORed into bR. bR is then ORed with bz.
this.state.cj &= ~this.state.d;
{ BitState s = this.state; s.bR = s.cj ^ this.state.bR; }
{ BitState s = this.state; s.bR = s.bz | this.state.bR; }
{ BitState s = this.state; s.bg = s.d | this.state.bg; }
{ BitState s = this.state; s.bg = s.aN ^ this.state.bg; }
{ BitState s = this.state; s.bI = s.bg ^ this.state.bI; }
{ BitState s = this.state; s.an = s.bI ^ this.state.an; }
{ BitState s = this.state; s.Q = s.an ^ this.state.Q; }
// Q was just updated from an, and bw keeps only positions where the new Q is 0. The masked bw
// later updates h.
this.state.bw &= ~this.state.Q;
{ BitState s = this.state; s.bw = s.bH ^ this.state.bw; }
{ BitState s = this.state; s.bw = s.bu | this.state.bw; }
// bX loses the new Q bits before bL is XORed in. The result is later combined into bg and then v.
this.state.bX &= ~this.state.Q;
{ BitState s = this.state; s.bX = s.bL ^ this.state.bX; }
{ BitState s = this.state; s.W = s.Q | this.state.W; }
{ BitState s = this.state; s.W = s.av ^ this.state.W; }
{ BitState s = this.state; s.bw = s.W ^ this.state.bw; }
{ BitState s = this.state; s.h = s.bw ^ this.state.h; }
{ BitState s = this.state; s.bw = s.h | this.state.N; }
{ BitState s = this.state; s.W = s.bw & ~this.state.N; }
{ BitState s = this.state; s.av = s.h & ~this.state.N; }
{ BitState s = this.state; s.bL = s.h & this.state.N; }
{ BitState s = this.state; s.bH = s.N & ~this.state.bL; }
{ BitState s = this.state; s.an = s.N & ~this.state.h; }
{ BitState s = this.state; s.bI = s.h ^ this.state.N; }
{ BitState s = this.state; s.bg = s.Q | this.state.ay; }
{ BitState s = this.state; s.bg = s.ay ^ this.state.bg; }
{ BitState s = this.state; s.bg = s.bu | this.state.bg; }
{ BitState s = this.state; s.bg = s.bX ^ this.state.bg; }
{ BitState s = this.state; s.v = s.bg ^ this.state.v; }
// bm is masked by the new Q, XORed with ag and then ORed with bu. The result is later combined
// with ar into V.
this.state.bm &= ~this.state.Q;
{ BitState s = this.state; s.bm = s.ag ^ this.state.bm; }
{ BitState s = this.state; s.bm = s.bu | this.state.bm; }
{ BitState s = this.state; s.az = s.Q | this.state.az; }
{ BitState s = this.state; s.az = s.bi ^ this.state.az; }
{ BitState s = this.state; s.cf = s.Q | this.state.cf; }
{ BitState s = this.state; s.cf = s.ch ^ this.state.cf; }
// cf loses its bu bits before az is XORed in. az already carries Q | az ^ bi, so the bu bits of cf
// come only from az.
this.state.cf &= ~this.state.bu;
{ BitState s = this.state; s.cf = s.az ^ this.state.cf; }
// This final flip fixes cf. The following steps read it for az, ch and much of the bn, aQ and bE
// tail.
this.state.cf ^= this.state.af;
{ BitState s = this.state; s.az = s.cf & this.state.l; }
{ BitState s = this.state; s.ch = s.l ^ this.state.cf; }
{ BitState s = this.state; s.ch = s.bE & ~this.state.ch; }
// ar loses the new Q bits, then ba is XORed in, and the result goes into bm and then V.
this.state.ar &= ~this.state.Q;
{ BitState s = this.state; s.ar = s.ba ^ this.state.ar; }
{ BitState s = this.state; s.bm = s.ar ^ this.state.bm; }
{ BitState s = this.state; s.V = s.bm ^ this.state.V; }
{ BitState s = this.state; s.bm = s.V & ~this.state.N; }
{ BitState s = this.state; s.ar = s.V & ~this.state.N; }
{ BitState s = this.state; s.ar = s.N ^ this.state.ar; }
{ BitState s = this.state; s.ba = s.V & this.state.N; }
{ BitState s = this.state; s.cd = s.d | this.state.cd; }
{ BitState s = this.state; s.cd = s.ca ^ this.state.cd; }
{ BitState s = this.state; s.J = s.cd ^ this.state.J; }
{ BitState s = this.state; s.bR = s.J ^ this.state.bR; }
{ BitState s = this.state; s.M = s.bR ^ this.state.M; }
{ BitState s = this.state; s.bR = s.E & ~this.state.M; }
{ BitState s = this.state; s.bR = s.ac | this.state.bR; }
{ BitState s = this.state; s.J = s.E & this.state.M; }
{ BitState s = this.state; s.bB = s.M ^ this.state.bB; }
{ BitState s = this.state; s.bB = s.ac & this.state.bB; }
{ BitState s = this.state; s.cd = s.M ^ this.state.bC; }
// cd becomes M ^ bC ^ o. It keeps this value until the bd chain rebuilds cd near the end of the o
// and E section.
this.state.cd ^= this.state.o;
{ BitState s = this.state; s.ca = s.ae ^ this.state.M; }
{ BitState s = this.state; s.bi = s.bC & ~this.state.ca; }
// bi reads ca as bC & ~ca on the step above, before this XOR, so bi sees ca = ae ^ M. After this
// line ca holds ae ^ M ^ bC.
this.state.ca ^= this.state.bC;
{ BitState s = this.state; s.ag = s.bC & ~this.state.M; }
{ BitState s = this.state; s.ag = s.M ^ this.state.ag; }
{ BitState s = this.state; s.bg = s.o & this.state.M; }
{ BitState s = this.state; s.bX = s.U | this.state.M; }
{ BitState s = this.state; s.ay = s.E & ~this.state.bX; }
{ BitState s = this.state; s.cj = s.E & ~this.state.bX; }
{ BitState s = this.state; s.bM = s.bC & ~this.state.M; }
{ BitState s = this.state; s.r = s.ae & ~this.state.M; }
{ BitState s = this.state; s.bA = s.bC & this.state.r; }
{ BitState s = this.state; s.bA = s.o | this.state.bA; }
{ BitState s = this.state; s.cn = s.bC & ~this.state.r; }
{ BitState s = this.state; s.X = s.bC & this.state.r; }
{ BitState s = this.state; s.X = s.r ^ this.state.X; }
{ BitState s = this.state; s.X = s.o & this.state.X; }
{ BitState s = this.state; s.X = s.E | this.state.X; }
{ BitState s = this.state; s.r = s.M | this.state.r; }
{ BitState s = this.state; s.bP = s.r ^ this.state.bC; }
{ BitState s = this.state; s.bP = s.o & this.state.bP; }
{ BitState s = this.state; s.bi = s.r ^ this.state.bi; }
{ BitState s = this.state; s.r = s.E & this.state.M; }
{ BitState s = this.state; s.r = s.bX ^ this.state.r; }
{ BitState s = this.state; s.R = s.U & this.state.M; }
{ BitState s = this.state; s.R = s.E & this.state.R; }
{ BitState s = this.state; s.R = s.M ^ this.state.R; }
{ BitState s = this.state; s.aa = s.U ^ this.state.M; }
{ BitState s = this.state; s.bo = s.E & this.state.aa; }
{ BitState s = this.state; s.bo = s.M ^ this.state.bo; }
{ BitState s = this.state; s.bZ = s.ac & ~this.state.bo; }
{ BitState s = this.state; s.bo = s.ac | this.state.bo; }
{ BitState s = this.state; s.bf = s.E & ~this.state.aa; }
{ BitState s = this.state; s.by = s.bf & ~this.state.ac; }
// by was set to bf & ~ac one step earlier, so by and bf are equal right after this mask. The XOR
// with R then moves bf away from by.
this.state.bf &= ~this.state.ac;
{ BitState s = this.state; s.bf = s.R ^ this.state.bf; }
{ BitState s = this.state; s.R = s.U & ~this.state.M; }
{ BitState s = this.state; s.at = s.M | this.state.R; }
{ BitState s = this.state; s.ao = s.E & this.state.at; }
{ BitState s = this.state; s.aX = s.at ^ this.state.aX; }
{ BitState s = this.state; s.at = s.E & ~this.state.R; }
{ BitState s = this.state; s.at = s.aa ^ this.state.at; }
{ BitState s = this.state; s.ap = s.R ^ this.state.ap; }
{ BitState s = this.state; s.aa = s.ap & ~this.state.ac; }
{ BitState s = this.state; s.aa = s.at ^ this.state.aa; }
// aa reads ap & ~ac one step earlier, before ap is flipped by ac. Only the flipped ap is kept for
// the later a-driven at chain.
this.state.ap ^= this.state.ac;
{ BitState s = this.state; s.cj = s.R ^ this.state.cj; }
{ BitState s = this.state; s.at = s.cj & ~this.state.ac; }
{ BitState s = this.state; s.at = s.r ^ this.state.at; }
// at reads cj & ~ac earlier, and this applies the same mask to cj itself, so cj loses its ac bits
// as well.
this.state.cj &= ~this.state.ac;
{ BitState s = this.state; s.r = s.E & ~this.state.R; }
{ BitState s = this.state; s.R = s.E & ~this.state.R; }
{ BitState s = this.state; s.R = s.bX ^ this.state.R; }
{ BitState s = this.state; s.R = s.ac | this.state.R; }
{ BitState s = this.state; s.R = s.aX ^ this.state.R; }
{ BitState s = this.state; s.bX = s.M & ~this.state.U; }
{ BitState s = this.state; s.cl = s.M & ~this.state.bX; }
{ BitState s = this.state; s.cg = s.cl ^ this.state.cg; }
{ BitState s = this.state; s.bW = s.cg ^ this.state.bW; }
{ BitState s = this.state; s.bR = s.cg ^ this.state.bR; }
{ BitState s = this.state; s.bo = s.cl ^ this.state.bo; }
{ BitState s = this.state; s.J = s.cl ^ this.state.J; }
{ BitState s = this.state; s.bZ = s.J ^ this.state.bZ; }
{ BitState s = this.state; s.J = s.ac | this.state.J; }
{ BitState s = this.state; s.ao = s.bX ^ this.state.ao; }
{ BitState s = this.state; s.by = s.ao ^ this.state.by; }
{ BitState s = this.state; s.ao = s.E & this.state.bX; }
// ao is E & bX with its ac bits cleared. Then ay is XORed in, and the result is later combined
// with a and bR.
this.state.ao &= ~this.state.ac;
{ BitState s = this.state; s.ao = s.ay ^ this.state.ao; }
{ BitState s = this.state; s.r = s.bX ^ this.state.r; }
{ BitState s = this.state; s.cj = s.r ^ this.state.cj; }
{ BitState s = this.state; s.bB = s.r ^ this.state.bB; }
{ BitState s = this.state; s.r = s.E & ~this.state.M; }
{ BitState s = this.state; s.r = s.M ^ this.state.r; }
{ BitState s = this.state; s.r = s.ac & ~this.state.r; }
{ BitState s = this.state; s.r = s.aX ^ this.state.r; }
{ BitState s = this.state; s.aX = s.ae & this.state.M; }
{ BitState s = this.state; s.bX = s.bC & this.state.aX; }
{ BitState s = this.state; s.aV = s.aX ^ this.state.aV; }
// aV holds aX ^ aV, and this clears its o bits. bi is then XORed in, and the E mask follows on the
// next line but one.
this.state.aV &= ~this.state.o;
{ BitState s = this.state; s.aV = s.bi ^ this.state.aV; }
// The second mask on aV clears the E bits as well, so only positions where both o and E are 0 keep
// a nonzero result.
this.state.aV &= ~this.state.E;
{ BitState s = this.state; s.cn = s.aX ^ this.state.cn; }
// cn loses E bits after absorbing aX. It is then XORed with ay and ORed with w.
this.state.cn &= ~this.state.E;
{ BitState s = this.state; s.aX = s.M | this.state.ae; }
{ BitState s = this.state; s.bM = s.aX ^ this.state.bM; }
// bM holds aX ^ bM and is forced to 1 wherever o is 1, before ag is XORed in.
this.state.bM |= this.state.o;
{ BitState s = this.state; s.bM = s.ag ^ this.state.bM; }
{ BitState s = this.state; s.bi = s.aX | this.state.E; }
{ BitState s = this.state; s.bi = s.bX ^ this.state.bi; }
// bi is aX | E mixed with bX and then loses its w bits. It keeps this value until the ay chain is
// folded into it.
this.state.bi &= ~this.state.w;
{ BitState s = this.state; s.bX = s.M & ~this.state.ae; }
{ BitState s = this.state; s.ay = s.bC & ~this.state.bX; }
{ BitState s = this.state; s.ay = s.aX ^ this.state.ay; }
{ BitState s = this.state; s.cn = s.ay ^ this.state.cn; }
// After ay is XORed in, the OR sets every w bit of cn. A later XOR with aV and Z works on that
// value.
this.state.cn |= this.state.w;
{ BitState s = this.state; s.bP = s.ay ^ this.state.bP; }
{ BitState s = this.state; s.X = s.bP ^ this.state.X; }
{ BitState s = this.state; s.bP = s.bC & ~this.state.bX; }
{ BitState s = this.state; s.ay = s.o & ~this.state.bP; }
{ BitState s = this.state; s.ay = s.ag ^ this.state.ay; }
// ay is o & ~bP mixed with ag and has its E bits cleared here, so at this point ay is 0 wherever E
// is 1.
this.state.ay &= ~this.state.E;
// ay was computed on the step above from bP before this mask, so ay and the masked bP never share
// a 1 bit. For bP = 1010 and o = 0110, ay's o & ~bP part is 0100 and bP becomes 1000.
this.state.bP &= ~this.state.o;
{ BitState s = this.state; s.bP = s.ca ^ this.state.bP; }
{ BitState s = this.state; s.ay = s.bP ^ this.state.ay; }
{ BitState s = this.state; s.bi = s.ay ^ this.state.bi; }
{ BitState s = this.state; s.D = s.bi ^ this.state.D; }
{ BitState s = this.state; s.bi = s.bC & this.state.bX; }
{ BitState s = this.state; s.bi = s.E | this.state.bi; }
{ BitState s = this.state; s.bi = s.bd ^ this.state.bi; }
{ BitState s = this.state; s.bi = s.w | this.state.bi; }
{ BitState s = this.state; s.bX = s.bC & this.state.bX; }
{ BitState s = this.state; s.bX = s.ae ^ this.state.bX; }
{ BitState s = this.state; s.bd = s.o & ~this.state.bX; }
{ BitState s = this.state; s.bd = s.ae ^ this.state.bd; }
{ BitState s = this.state; s.bd = s.E | this.state.bd; }
{ BitState s = this.state; s.bd = s.cd ^ this.state.bd; }
{ BitState s = this.state; s.bi = s.bd ^ this.state.bi; }
// bi here holds bd combined with bC, E and w terms, and is flipped by aS. The resulting bi is used
// heavily by the ay, cd and ch steps near the end.
this.state.bi ^= this.state.aS;
{ BitState s = this.state; s.bg = s.bX ^ this.state.bg; }
// bg loses E bits before bM is XORed in. Then bg is ORed with w and XORed with X, and the result
// goes into ad.
this.state.bg &= ~this.state.E;
{ BitState s = this.state; s.bg = s.bM ^ this.state.bg; }
{ BitState s = this.state; s.bg = s.w | this.state.bg; }
{ BitState s = this.state; s.bg = s.X ^ this.state.bg; }
{ BitState s = this.state; s.ad = s.bg ^ this.state.ad; }
{ BitState s = this.state; s.bg = s.V & ~this.state.ad; }
{ BitState s = this.state; s.bg = s.al | this.state.bg; }
{ BitState s = this.state; s.X = s.bC & ~this.state.M; }
{ BitState s = this.state; s.X = s.ae ^ this.state.X; }
{ BitState s = this.state; s.bA = s.X ^ this.state.bA; }
{ BitState s = this.state; s.aV = s.bA ^ this.state.aV; }
{ BitState s = this.state; s.cn = s.aV ^ this.state.cn; }
{ BitState s = this.state; s.Z = s.cn ^ this.state.Z; }
{ BitState s = this.state; s.cn = s.H | this.state.Z; }
{ BitState s = this.state; s.aN = s.d & ~this.state.aN; }
{ BitState s = this.state; s.ah = s.aN ^ this.state.ah; }
{ BitState s = this.state; s.ah = s.bz | this.state.ah; }
{ BitState s = this.state; s.ah = s.ce ^ this.state.ah; }
{ BitState s = this.state; s.y = s.ah ^ this.state.y; }
{ BitState s = this.state; s.aZ = s.y & ~this.state.aZ; }
{ BitState s = this.state; s.aZ = s.b ^ this.state.aZ; }
{ BitState s = this.state; s.bv = s.y & this.state.bv; }
{ BitState s = this.state; s.bv = s.am ^ this.state.bv; }
{ BitState s = this.state; s.aC = s.y & ~this.state.aC; }
{ BitState s = this.state; s.aC = s.B ^ this.state.aC; }
{ BitState s = this.state; s.aC = s.c | this.state.aC; }
{ BitState s = this.state; s.aC = s.bv ^ this.state.aC; }
{ BitState s = this.state; s.aL = s.aC ^ this.state.aL; }
{ BitState s = this.state; s.n = s.y & this.state.n; }
{ BitState s = this.state; s.n = s.bN ^ this.state.n; }
// n holds y & n mixed with bN and loses its c bits. bV is then XORed in, and the result updates L.
this.state.n &= ~this.state.c;
{ BitState s = this.state; s.bc = s.y & this.state.bc; }
{ BitState s = this.state; s.bc = s.bh ^ this.state.bc; }
{ BitState s = this.state; s.bc = s.c | this.state.bc; }
{ BitState s = this.state; s.bh = s.y & ~this.state.aA; }
{ BitState s = this.state; s.bh = s.aA ^ this.state.bh; }
// bh is y & ~aA mixed with aA and loses its c bits before aZ is XORed in. The result updates p.
this.state.bh &= ~this.state.c;
{ BitState s = this.state; s.bh = s.aZ ^ this.state.bh; }
{ BitState s = this.state; s.p = s.bh ^ this.state.p; }
{ BitState s = this.state; s.bh = s.p & ~this.state.N; }
{ BitState s = this.state; s.aZ = s.bI ^ this.state.p; }
{ BitState s = this.state; s.aO = s.y & this.state.aO; }
{ BitState s = this.state; s.aP = s.y & ~this.state.aP; }
{ BitState s = this.state; s.aP = s.aM ^ this.state.aP; }
{ BitState s = this.state; s.bc = s.aP ^ this.state.bc; }
{ BitState s = this.state; s.t = s.bc ^ this.state.t; }
{ BitState s = this.state; s.bV = s.y & ~this.state.bV; }
{ BitState s = this.state; s.bV = s.bU ^ this.state.bV; }
{ BitState s = this.state; s.n = s.bV ^ this.state.n; }
{ BitState s = this.state; s.L = s.n ^ this.state.L; }
{ BitState s = this.state; s.n = s.D ^ this.state.L; }
{ BitState s = this.state; s.bV = s.v | this.state.L; }
{ BitState s = this.state; s.bU = s.L & ~this.state.v; }
{ BitState s = this.state; s.bc = s.D & this.state.L; }
{ BitState s = this.state; s.aP = s.ab & this.state.bc; }
{ BitState s = this.state; s.aM = s.v | this.state.L; }
{ BitState s = this.state; s.aA = s.L & ~this.state.D; }
{ BitState s = this.state; s.bN = s.L & ~this.state.aA; }
{ BitState s = this.state; s.aC = s.ab & this.state.L; }
{ BitState s = this.state; s.bv = s.v | this.state.L; }
{ BitState s = this.state; s.B = s.D | this.state.L; }
{ BitState s = this.state; s.am = s.D & ~this.state.L; }
{ BitState s = this.state; s.b = s.L | this.state.am; }
{ BitState s = this.state; s.aH = s.d & ~this.state.aH; }
// Keeps only bY bits of d & ~aH. aB, bz and aE are then mixed in, and the result updates S.
this.state.aH &= this.state.bY;
{ BitState s = this.state; s.aH = s.aB ^ this.state.aH; }
{ BitState s = this.state; s.aH = s.bz | this.state.aH; }
{ BitState s = this.state; s.aH = s.aE ^ this.state.aH; }
{ BitState s = this.state; s.S = s.aH ^ this.state.S; }
{ BitState s = this.state; s.bn = s.S & ~this.state.bn; }
{ BitState s = this.state; s.bn = s.aQ ^ this.state.bn; }
{ BitState s = this.state; s.bn = s.bn ^ this.state.d; }
{ BitState s = this.state; s.aQ = s.bn | this.state.l; }
{ BitState s = this.state; s.aH = s.cf & ~this.state.aQ; }
{ BitState s = this.state; s.aE = s.aQ & ~this.state.bE; }
{ BitState s = this.state; s.aB = s.aQ ^ this.state.cf; }
// aB holds aQ ^ cf and keeps only bits shared with bE. It is later extended with aV and masked
// again by bi.
this.state.aB &= this.state.bE;
{ BitState s = this.state; s.ah = s.cf & this.state.aQ; }
{ BitState s = this.state; s.ah = s.bE & ~this.state.ah; }
{ BitState s = this.state; s.ah = s.cf ^ this.state.ah; }
{ BitState s = this.state; s.ce = s.aQ & ~this.state.l; }
{ BitState s = this.state; s.aN = s.cf & ~this.state.ce; }
{ BitState s = this.state; s.aN = s.bn ^ this.state.aN; }
// aN holds bn ^ (cf & ~ce) and keeps only its bE bits. bd and bi are XORed in later.
this.state.aN &= this.state.bE;
{ BitState s = this.state; s.aV = s.cf & ~this.state.ce; }
{ BitState s = this.state; s.aH = s.ce ^ this.state.aH; }
{ BitState s = this.state; s.aH = s.bE & ~this.state.aH; }
{ BitState s = this.state; s.ce = s.cf & ~this.state.aQ; }
{ BitState s = this.state; s.bA = s.cf & this.state.bn; }
{ BitState s = this.state; s.bA = s.aQ ^ this.state.bA; }
{ BitState s = this.state; s.aQ = s.l & ~this.state.bn; }
{ BitState s = this.state; s.X = s.cf & ~this.state.bn; }
{ BitState s = this.state; s.X = s.l ^ this.state.X; }
{ BitState s = this.state; s.X = s.bE & ~this.state.X; }
{ BitState s = this.state; s.bM = s.bn & this.state.bE; }
{ BitState s = this.state; s.bX = s.bn & this.state.l; }
{ BitState s = this.state; s.bd = s.cf & this.state.bX; }
{ BitState s = this.state; s.bd = s.bE & ~this.state.bd; }
{ BitState s = this.state; s.cd = s.l & ~this.state.bX; }
{ BitState s = this.state; s.ay = s.bE & ~this.state.cd; }
{ BitState s = this.state; s.ay = s.bA ^ this.state.ay; }
{ BitState s = this.state; s.ay = s.bi & ~this.state.ay; }
{ BitState s = this.state; s.ce = s.cd ^ this.state.ce; }
{ BitState s = this.state; s.ce = s.bE | this.state.ce; }
{ BitState s = this.state; s.ce = s.cf ^ this.state.ce; }
{ BitState s = this.state; s.ay = s.ce ^ this.state.ay; }
{ BitState s = this.state; s.ce = s.bX ^ this.state.cf; }
{ BitState s = this.state; s.cd = s.ce & this.state.bE; }
{ BitState s = this.state; s.cd = s.l ^ this.state.cd; }
{ BitState s = this.state; s.cd = s.bi & this.state.cd; }
{ BitState s = this.state; s.aE = s.ce ^ this.state.aE; }
{ BitState s = this.state; s.aV = s.bX ^ this.state.aV; }
{ BitState s = this.state; s.ch = s.aV ^ this.state.ch; }
{ BitState s = this.state; s.aV = s.cf & ~this.state.bn; }
{ BitState s = this.state; s.aB = s.aV ^ this.state.aB; }
{ BitState s = this.state; s.aB = s.bi & ~this.state.aB; }
{ BitState s = this.state; s.aB = s.ah ^ this.state.aB; }
{ BitState s = this.state; s.ah = s.cf & this.state.bn; }
// ah holds cf & bn and keeps only its bE bits. It is XORed into cd and then replaced by bi & ~ah.
this.state.ah &= this.state.bE;
{ BitState s = this.state; s.cd = s.ah ^ this.state.cd; }
{ BitState s = this.state; s.ah = s.bi & ~this.state.ah; }
{ BitState s = this.state; s.aV = s.bn & ~this.state.l; }
{ BitState s = this.state; s.X = s.aV ^ this.state.X; }
{ BitState s = this.state; s.X = s.bi & this.state.X; }
{ BitState s = this.state; s.X = s.ch ^ this.state.X; }
{ BitState s = this.state; s.aV = s.cf & this.state.aV; }
{ BitState s = this.state; s.aV = s.bX ^ this.state.aV; }
{ BitState s = this.state; s.ch = s.bE | this.state.aV; }
{ BitState s = this.state; s.ch = s.bi & ~this.state.ch; }
{ BitState s = this.state; s.ch = s.aE ^ this.state.ch; }
{ BitState s = this.state; s.bM = s.aV ^ this.state.bM; }
{ BitState s = this.state; s.bM = s.bi & ~this.state.bM; }
{ BitState s = this.state; s.aV = s.bn ^ this.state.l; }
{ BitState s = this.state; s.az = s.aV ^ this.state.az; }
{ BitState s = this.state; s.bd = s.az ^ this.state.bd; }
{ BitState s = this.state; s.ah = s.bd ^ this.state.ah; }
{ BitState s = this.state; s.bd = s.cf & this.state.aV; }
{ BitState s = this.state; s.bd = s.bX ^ this.state.bd; }
{ BitState s = this.state; s.aN = s.bd ^ this.state.aN; }
// This last flip of aN by bi completes aN, built from bn, bE, bd and bi.
this.state.aN ^= this.state.bi;
{ BitState s = this.state; s.aV = s.cf & ~this.state.aV; }
{ BitState s = this.state; s.aV = s.aQ ^ this.state.aV; }
{ BitState s = this.state; s.aH = s.aV ^ this.state.aH; }
{ BitState s = this.state; s.bM = s.aH ^ this.state.bM; }
// S here is the value updated from aH, so aW keeps only bits shared with the new S before bk is
// XORed in. The result then updates f.
this.state.aW &= this.state.S;
{ BitState s = this.state; s.aW = s.bk ^ this.state.aW; }
{ BitState s = this.state; s.f = s.aW ^ this.state.f; }
{ BitState s = this.state; s.aW = s.f & ~this.state.H; }
{ BitState s = this.state; s.bk = s.H | this.state.f; }
{ BitState s = this.state; s.aH = s.f ^ this.state.Z; }
{ BitState s = this.state; s.aV = s.H | this.state.aH; }
{ BitState s = this.state; s.aQ = s.H | this.state.aH; }
{ BitState s = this.state; s.aQ = s.aH ^ this.state.aQ; }
{ BitState s = this.state; s.bd = s.aH ^ this.state.H; }
{ BitState s = this.state; s.aW = s.aH ^ this.state.aW; }
{ BitState s = this.state; s.aH = s.Z & ~this.state.f; }
{ BitState s = this.state; s.bX = s.aH & ~this.state.H; }
{ BitState s = this.state; s.bX = s.aH ^ this.state.bX; }
{ BitState s = this.state; s.az = s.f & ~this.state.Z; }
{ BitState s = this.state; s.aE = s.az & ~this.state.H; }
{ BitState s = this.state; s.ce = s.f & this.state.Z; }
{ BitState s = this.state; s.bA = s.Z & ~this.state.ce; }
{ BitState s = this.state; s.bP = s.H | this.state.bA; }
{ BitState s = this.state; s.bP = s.ce ^ this.state.bP; }
{ BitState s = this.state; s.ca = s.H | this.state.bA; }
{ BitState s = this.state; s.ca = s.bA ^ this.state.ca; }
{ BitState s = this.state; s.ag = s.H | this.state.bA; }
{ BitState s = this.state; s.ag = s.f ^ this.state.ag; }
{ BitState s = this.state; s.aX = s.ce ^ this.state.H; }
{ BitState s = this.state; s.cl = s.ce & ~this.state.H; }
{ BitState s = this.state; s.cg = s.Z | this.state.f; }
{ BitState s = this.state; s.C = s.cg & ~this.state.H; }
{ BitState s = this.state; s.C = s.bA ^ this.state.C; }
{ BitState s = this.state; s.bA = s.H | this.state.cg; }
{ BitState s = this.state; s.bA = s.cg ^ this.state.bA; }
{ BitState s = this.state; s.au = s.cg & ~this.state.H; }
{ BitState s = this.state; s.au = s.ce ^ this.state.au; }
{ BitState s = this.state; s.cn = s.cg ^ this.state.cn; }
{ BitState s = this.state; s.cc = s.cg & ~this.state.Z; }
{ BitState s = this.state; s.bt = s.H | this.state.cc; }
{ BitState s = this.state; s.bt = s.Z ^ this.state.bt; }
{ BitState s = this.state; s.cc = s.H | this.state.cc; }
{ BitState s = this.state; s.cc = s.az ^ this.state.cc; }
{ BitState s = this.state; s.aV = s.cg ^ this.state.aV; }
{ BitState s = this.state; s.az = s.f & ~this.state.H; }
{ BitState s = this.state; s.az = s.cg ^ this.state.az; }
{ BitState s = this.state; s.cg = s.f & ~this.state.H; }
{ BitState s = this.state; s.cg = s.aH ^ this.state.cg; }
{ BitState s = this.state; s.cb = s.S & this.state.cb; }
{ BitState s = this.state; s.cb = s.bS ^ this.state.cb; }
{ BitState s = this.state; s.x = s.cb ^ this.state.x; }
{ BitState s = this.state; s.aD = s.S & ~this.state.aD; }
{ BitState s = this.state; s.aD = s.aK ^ this.state.aD; }
{ BitState s = this.state; s.bl = s.aD ^ this.state.bl; }
{ BitState s = this.state; s.aD = s.bl & ~this.state.bE; }
{ BitState s = this.state; s.aK = s.bl & ~this.state.aD; }
{ BitState s = this.state; s.cb = s.bl & this.state.bE; }
{ BitState s = this.state; s.bS = s.bE & ~this.state.bl; }
{ BitState s = this.state; s.aH = s.bS | this.state.bl; }
{ BitState s = this.state; s.as = s.bE | this.state.bl; }
{ BitState s = this.state; s.bJ = s.aL & this.state.bl; }
{ BitState s = this.state; s.aS = s.d & ~this.state.aS; }
{ BitState s = this.state; s.aS = s.bD ^ this.state.aS; }
{ BitState s = this.state; s.aS = s.P & ~this.state.aS; }
{ BitState s = this.state; s.aS = s.aU ^ this.state.aS; }
{ BitState s = this.state; s.aS = s.af & this.state.aS; }
{ BitState s = this.state; s.aS = s.aq ^ this.state.aS; }
{ BitState s = this.state; s.a = s.aS ^ this.state.a; }
{ BitState s = this.state; s.at = s.a | this.state.at; }
{ BitState s = this.state; s.at = s.ap ^ this.state.at; }
{ BitState s = this.state; s.ao = s.a | this.state.ao; }
{ BitState s = this.state; s.ao = s.bR ^ this.state.ao; }
// a was just updated from aS, and by loses every bit set in the new a before bW is XORed in.
this.state.by &= ~this.state.a;
{ BitState s = this.state; s.by = s.bW ^ this.state.by; }
// Keeps only ak bits of the mix of by and bW. R is XORed in next, and the result updates br.
this.state.by &= this.state.ak;
{ BitState s = this.state; s.R = s.a | this.state.R; }
{ BitState s = this.state; s.R = s.cj ^ this.state.R; }
{ BitState s = this.state; s.by = s.R ^ this.state.by; }
{ BitState s = this.state; s.br = s.by ^ this.state.br; }
{ BitState s = this.state; s.by = s.a & ~this.state.G; }
{ BitState s = this.state; s.R = s.G | this.state.by; }
{ BitState s = this.state; s.R = s.q & this.state.R; }
{ BitState s = this.state; s.R = s.a ^ this.state.R; }
{ BitState s = this.state; s.aY = s.R ^ this.state.aY; }
{ BitState s = this.state; s.aY = s.y & this.state.aY; }
{ BitState s = this.state; s.cj = s.q & this.state.by; }
{ BitState s = this.state; s.bW = s.i & ~this.state.by; }
{ BitState s = this.state; s.bR = s.q & this.state.by; }
{ BitState s = this.state; s.bR = s.by ^ this.state.bR; }
// bo loses the new a bits before ci is XORed in, and the result is masked again by ak.
this.state.bo &= ~this.state.a;
{ BitState s = this.state; s.bo = s.ci ^ this.state.bo; }
{ BitState s = this.state; s.bo = s.ak & ~this.state.bo; }
{ BitState s = this.state; s.ci = s.a | this.state.G; }
{ BitState s = this.state; s.by = s.q & ~this.state.ci; }
{ BitState s = this.state; s.ck = s.by ^ this.state.ck; }
{ BitState s = this.state; s.aO = s.ck ^ this.state.aO; }
{ BitState s = this.state; s.aO = s.ak & ~this.state.aO; }
{ BitState s = this.state; s.bO = s.ci ^ this.state.bO; }
{ BitState s = this.state; s.bO = s.i & ~this.state.bO; }
// bO reads ci on the step above before this flip, so bO sees a | G. After this line ci becomes (a
// | G) ^ q and is then masked by i.
this.state.ci ^= this.state.q;
{ BitState s = this.state; s.ci = s.i & ~this.state.ci; }
{ BitState s = this.state; s.ck = s.G & ~this.state.a; }
{ BitState s = this.state; s.ap = s.G & ~this.state.ck; }
{ BitState s = this.state; s.aI = s.ap ^ this.state.aI; }
{ BitState s = this.state; s.aS = s.q & this.state.ck; }
// aS reads q & ck on the step above before ck is flipped here, so aS uses G & ~a while ck becomes
// (G & ~a) ^ q.
this.state.ck ^= this.state.q;
{ BitState s = this.state; s.aq = s.ck & ~this.state.i; }
{ BitState s = this.state; s.aq = s.y & ~this.state.aq; }
{ BitState s = this.state; s.bW = s.ck ^ this.state.bW; }
// aq and bW both read ck before this mask, and only the masked ck goes into by and y. The mask has
// to stay below those reads.
this.state.ck &= ~this.state.i;
{ BitState s = this.state; s.ck = s.by ^ this.state.ck; }
{ BitState s = this.state; s.ck = s.y & this.state.ck; }
{ BitState s = this.state; s.af = s.q & this.state.a; }
{ BitState s = this.state; s.af = s.a ^ this.state.af; }
{ BitState s = this.state; s.aU = s.a ^ this.state.G; }
{ BitState s = this.state; s.bD = s.aU ^ this.state.q; }
// bD holds a ^ G ^ q and keeps only its i bits before the last XOR with R. For a = 1100, G = 1010,
// q = 0110 and i = 0011, bD = 0000 before R is added.
this.state.bD &= this.state.i;
{ BitState s = this.state; s.bD = s.R ^ this.state.bD; }
    }
}
