package com.obsalio.internal

/**
 * A value that was set, possibly to nothing: `fromNullable(null)` is a set field with no value,
 * which a null Optional (never set) is not.
 */
class Optional<T> private constructor(private val value: T?) {

    /**
     * false both for absent() and for fromNullable(null).
     */
    val isPresent: Boolean get() = value != null

    /**
     * Throws on an absent value. Check isPresent first or use orNull().
     */
    fun get(): T = value ?: throw NoSuchElementException("No value present")

    fun orNull(): T? = value

    /**
     * Two absent Optionals are equal whatever their T, and each hashes to 0.
     */
    override fun equals(other: Any?): Boolean = other is Optional<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value == null) "Optional.absent()" else "Optional.of($value)"

    companion object {
        @JvmStatic
        fun <T> fromNullable(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> of(value: T): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> absent(): Optional<T> = Optional(null)
    }
}
