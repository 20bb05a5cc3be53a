/*
 * Resumes fetchUserInfoChain at index + 1 with the same list and map, turning a null callback into
 * an empty lambda.
 */
package com.fenvanor.nim.util

private class FetchUserInfoRetry(
    private val list: ArrayList<String>,
    private val index: Int,
    private val map: HashMap<String, String>,
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        fetchUserInfoChain(list, index + 1, map, callback ?: {})
    }
}
