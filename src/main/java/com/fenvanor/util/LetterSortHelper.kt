package com.fenvanor.util

/**
 * The first-letter source of the letter-indexed "my likes" list: hands each name's first letter to
 * the list request, which sorts by it.
 */
class LetterSortHelper : CharacterParser()
