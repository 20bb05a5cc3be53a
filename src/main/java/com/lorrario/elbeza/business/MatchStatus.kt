/*
 * Match state carrying an integer code: NORMAL is 1 and MATCHING is 0.
 */
package com.lorrario.elbeza.business

enum class MatchStatus(val value: Int) {
        NORMAL(1),
        MATCHING(0);
    }
