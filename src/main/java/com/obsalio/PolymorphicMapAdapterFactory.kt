/*
 * Gives Gson an adapter for any Map type that writes each entry's value with the adapter for that
 * value's own class, so a map of mixed values keeps each value's full shape, while reading is
 * handed to Gson's ordinary map adapter.
 */
package com.obsalio

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes a map of attributes whose values are of mixed types: each value with the adapter of its
 * own runtime type. Reading gives the plain JSON types.
 */
class PolymorphicMapAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null for a type that is not a Map lets Gson try its other factories.
        if (!Map::class.java.isAssignableFrom(type.rawType)) {
            return null
        }
        // Passing this factory as the one to skip keeps the delegate from being this same adapter
        // again.
        val plain = gson.getDelegateAdapter(this, object : TypeToken<Map<String, Any?>>() {})
        val adapter = object : TypeAdapter<Map<String, Any?>>() {
            override fun write(out: JsonWriter, value: Map<String, Any?>?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                out.beginObject()
                for ((key, item) in value) {
                    out.name(key)
                    if (item == null) {
                        out.nullValue()
                    } else {
                        // For example the entries "n"=3 and "s"="x" are written as 3 with
                        // Integer's adapter and as "x" with String's adapter.
                        @Suppress("UNCHECKED_CAST")
                        (gson.getAdapter(item.javaClass) as TypeAdapter<Any>).write(out, item)
                    }
                }
                out.endObject()
            }

            override fun read(reader: JsonReader): Map<String, Any?>? = plain.read(reader)
        }
        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }
}
