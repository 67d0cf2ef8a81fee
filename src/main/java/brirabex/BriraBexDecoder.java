/*
 * Decodes ICY stream metadata into an IcyInfo for the player. The payload is read as UTF-8 text,
 * or as ISO-8859-1 when UTF-8 fails. The text is then scanned for key='value'; pairs, keeping
 * StreamTitle and StreamUrl whatever their case. The raw bytes are kept in every result.
 */
package brirabex;

import metadata.MetadataBuffer;
import metadata.MetadataDecoder;

import com.google.common.base.Ascii;
import com.google.common.base.Charsets;
import com.kaltura.android.exoplayer2.metadata.Metadata;
import com.kaltura.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BriraBexDecoder extends MetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span newlines, and the lazy groups stop at the
     * first "';". Example: "StreamTitle='A - B';StreamUrl='x';" gives title "A - B" and url "x".
     */
    public static final Pattern STREAM_INFO_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();
    public final CharsetDecoder isoDecoder = Charsets.ISO_8859_1.newDecoder();

    @Override
    public final Metadata decode(MetadataBuffer metadataBuffer, ByteBuffer byteBuffer) {
        String str;
        CharsetDecoder charsetDecoder = this.isoDecoder;
        CharsetDecoder charsetDecoder2 = this.utf8Decoder;
        // Try UTF-8 first, then fall back to ISO-8859-1.
        try {
            String charBuffer = charsetDecoder2.decode(byteBuffer).toString();
            // Decoding uses up the buffer and leaves state in the decoder. Each attempt therefore
            // resets the decoder and rewinds the buffer, on success and on failure, or the
            // fallback and the byte copy below would find no data left.
            charsetDecoder2.reset();
            ((Buffer) byteBuffer).rewind();
            str = charBuffer;
        } catch (CharacterCodingException e) {
            charsetDecoder2.reset();
            ((Buffer) byteBuffer).rewind();
            try {
                str = charsetDecoder.decode(byteBuffer).toString();
                charsetDecoder.reset();
                ((Buffer) byteBuffer).rewind();
            } catch (CharacterCodingException unused) {
                charsetDecoder.reset();
                ((Buffer) byteBuffer).rewind();
                str = null;
            } catch (Throwable th) {
                charsetDecoder.reset();
                ((Buffer) byteBuffer).rewind();
                throw th;
            }
        } catch (Throwable th2) {
            charsetDecoder2.reset();
            ((Buffer) byteBuffer).rewind();
            throw th2;
        }
        // After the rewinds the position is 0, so this copies every byte up to the limit.
        byte[] bArr = new byte[byteBuffer.limit()];
        byteBuffer.get(bArr);
        // When neither charset decodes the bytes, the result carries only the raw bytes, with null
        // title and url.
        if (str == null) {
            return new Metadata(new IcyInfo(bArr, (String) null, (String) null));
        }
        Matcher matcher = STREAM_INFO_PATTERN.matcher(str);
        String str2 = null;
        String str3 = null;
        // Each search starts where the previous match ended, and a later repeat of a key
        // overwrites the earlier value.
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String group = matcher.group(1);
            String group2 = matcher.group(2);
            if (group != null) {
                String lowerAscii = Ascii.toLowerCase(group);
                if (lowerAscii.equals("streamurl")) {
                    str3 = group2;
                } else if (lowerAscii.equals("streamtitle")) {
                    str2 = group2;
                }
            }
        }
        return new Metadata(new IcyInfo(bArr, str2, str3));
    }
}
