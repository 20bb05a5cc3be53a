/*
 * An empty class that has no members and does not implement Serializable.
 */
package com.fenvanor.call.bean

class RankingCallBean
