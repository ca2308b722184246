/*
 * Holds a block of mutable 64-bit words with no behaviour of its own. Code elsewhere in the
 * package reads and writes the fields directly, so one instance carries its values from each call
 * into the next.
 */
package unnamed;

/**
 * The words that BitsliceRound, KeccakRound, StateMixer and StateRound read and write in place, one
 * bit lane per bit position.
 */
final class BitState {
    /**
     * Fields are package-private and non-final, and with no constructor every word of a new
     * instance starts at 0; nothing here resets them between uses.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
    long Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD, aE;
    long aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    long aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al;
    long am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA;
    long bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ;
    long bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg;
    long bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw;
    long bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce;
    long cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu;
    long cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, m, n;
    /**
     * The numbered t series is not contiguous: t38, t42 and t44, among others, have no field, so
     * check any name built by counting against these lists before using it.
     */
    long o, p, q, r, s, t, t0, t1, t2, t3, t4, t5, t6, t7, t8, t9;
    long t10, t11, t12, t13, t14, t15, t16, t17, t18, t19, t20, t21, t22, t23, t24, t25;
    long t26, t27, t28, t29, t30, t31, t32, t33, t34, t35, t36, t37, t39, t40, t41, t43;
    long t45, t46, t47, t48, t49, t50, t52, t53, t54, t55, t56, t57, t58, t59, t60, t61;
    long t62, t63, t64, t65, t66, t67, t68, t69, t70, t71, t72, t73, t74, t75, t76, t77;
    long t78, t79, t80, t81, t82, t83, t84, t85, t86, t87, t88, t89, t90, t91, t92, t93;
    long t94, t95, t96, t97, t98, t99, t100, t101, t102, t103, t104, t105, t106, t107, t108, t109;
    long t110, t111, t112, t113, t114, t115, t116, t117, t118, t119, t120, t121, t122, t123, t124, t125;
    long t126, t127, t128, t129, t130, t131, t132, t133, t134, t135, t136, t137, t138, t139, t140, t141;
    long t142, t143, t144, t145, t146, t147, t148, t149, t150, t151, t152, t153, t154, t155, t156, t157;
    long t158, t159, t160, t161, t162, t163, t164, t165, t166, t167, t168, t169, t170, t171, t172, t173;
    /**
     * The w series also skips numbers, for example w12 and w30, and plain names sit among the
     * numbered ones; declaration order has no effect on how the fields are read or written.
     */
    long t174, t175, t176, t177, t178, u, v, w, w0, w1, w2, w3, w4, w5, w6, w7;
    long w8, w9, w10, w11, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24;
    long w25, w26, w27, w28, w29, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41;
    long w42, w44, w45, w47, w48, w49, w50, w52, w53, w54, w56, w57, w58, w59, w60, w61;
    long w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77;
    long w78, w79, w80, w81, w82, w84, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95;
    long w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112;
    long w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128;
    long w129, w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144;
    long w145, w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162;
    long w163, w164, x, y, z;
}
