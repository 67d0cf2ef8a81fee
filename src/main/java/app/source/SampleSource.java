/*
 * Contract giving access to a sample stream and its metadata.
 */
package app.source;

import D1.K_2;
import D1.d;

public interface SampleSource {
    K_2 getSampleStream();

    d getMetadata();
}
