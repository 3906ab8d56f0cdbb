package com.quatatec.plus.statistic.bitops

/** Returns a bitwise complement of the [Byte] value. */
@SinceKotlin("1.1")
private fun Byte.inv(): Byte = this.toInt().inv().toByte()

/** Performs a bitwise AND operation between the two [Byte] values. */
@SinceKotlin("1.1")
private infix fun Byte.and(other: Byte): Byte = (this.toInt() and other.toInt()).toByte()

/** Returns a bitwise complement of the [Short] value. */
@SinceKotlin("1.1")
private fun Short.inv(): Short = this.toInt().inv().toShort()

/** Performs a bitwise AND operation between the two [Short] values. */
@SinceKotlin("1.1")
private infix fun Short.and(other: Short): Short = (this.toInt() and other.toInt()).toShort()

/** Performs a bitwise OR operation between the two [Byte] values. */
@SinceKotlin("1.1")
private infix fun Byte.or(other: Byte): Byte = (this.toInt() or other.toInt()).toByte()

/** Performs a bitwise OR operation between the two [Short] values. */
@SinceKotlin("1.1")
private infix fun Short.or(other: Short): Short = (this.toInt() or other.toInt()).toShort()

/** Performs a bitwise XOR operation between the two [Byte] values. */
@SinceKotlin("1.1")
private infix fun Byte.xor(other: Byte): Byte = (this.toInt() xor other.toInt()).toByte()

/** Performs a bitwise XOR operation between the two [Short] values. */
@SinceKotlin("1.1")
private infix fun Short.xor(other: Short): Short = (this.toInt() xor other.toInt()).toShort()
