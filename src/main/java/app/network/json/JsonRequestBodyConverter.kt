/*
 * Serializes a value into a JSON request body: the Gson type adapter writes it through a UTF-8
 * writer into an in-memory buffer, and the whole buffer becomes the body bytes, tagged with a JSON
 * content type.
 */
package app.network.json

import buffer.BufferOutputStream
import buffer.DataBuffer
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import converter.BodyConverter
import http.ByteStringBody
import http.ContentType
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) : BodyConverter<T, ByteStringBody> {

    companion object {
        val JSON_MEDIA_TYPE: ContentType
        val UTF_8: Charset

        init {
            JSON_MEDIA_TYPE = ContentType.parse("application/json; charset=UTF-8")
            UTF_8 = Charset.forName("UTF-8")
        }
    }

    @Throws(IOException::class)
    override fun convert(value: T): ByteStringBody {
        val buffer = DataBuffer()
        val writer = gson.newJsonWriter(OutputStreamWriter(BufferOutputStream(buffer), UTF_8))
        this.adapter.write(writer, value)
        // Closing flushes the writer's pending characters into the buffer, so the size read next
        // covers the whole JSON text.
        writer.close()
        return ByteStringBody(JSON_MEDIA_TYPE, buffer.readByteString(buffer.size))
    }
}
