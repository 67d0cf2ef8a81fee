/*
 * Parses a WebVTT byte buffer into a WebvttSubtitle. It reads the header first, then loops: it
 * peeks at the first line of each block to classify it as end of input, note, style or cue,
 * rewinds, and lets the matching branch consume the block. Cue infos are collected in file order.
 */
package app.webvtt;

import android.text.TextUtils;

import app.rx2.ParserException;

import subtitle.CueTimeline;
import subtitle.SubtitleDecoder;
import subtitle.SubtitleDecoderException;

import java.util.ArrayList;

import util.SsoUserInfo;

import vtt.WebvttCueInfo;
import vtt.WebvttCueParser;
import vtt.WebvttParserUtil;

public final class WebvttDecoder extends SubtitleDecoder {

  public final SsoUserInfo lineReader = new SsoUserInfo();

  @Override
  public final CueTimeline decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
    SsoUserInfo parsableByteArray = this.lineReader;
    // The reader is one shared field, so a single decoder must not decode two buffers at once;
    // length limits how much of data is read.
    parsableByteArray.reset(data, length);
    ArrayList cues = new ArrayList();
    try {
      WebvttParserUtil.parseHeader(parsableByteArray);
    } catch (ParserException e) {
      throw new SubtitleDecoderException(e);
    }
    // Skip the remaining header lines.
    while (!TextUtils.isEmpty(parsableByteArray.readLine())) {
    }
    ArrayList<WebvttCueInfo> cueInfos = new ArrayList<>();
    while (true) {
      int position = parsableByteArray.position;
      String readLine = parsableByteArray.readLine();
      int i = -1;
      if (readLine == null) {
        i = 0;
      } else if ("STYLE".equals(readLine)) {
        i = 2;
      } else if (readLine.startsWith("NOTE")) {
        i = 1;
      } else {
        i = 3;
      }
      // Rewinding to the saved position lets parseCue and the skip loops start at the block's
      // first line rather than after it.
      parsableByteArray.setPosition(position);
      if (i != 0) {
        if (i != 1) {
          if (i != 2) {
            if (i == 3) {
              WebvttCueInfo parseCue = WebvttCueParser.parseCue(parsableByteArray, cues);
              if (parseCue != null) {
                cueInfos.add(parseCue);
              }
            }
          } else if (cueInfos.isEmpty()) {
            // A STYLE block is tolerated only before any cue, and just its STYLE line is consumed
            // here.
            parsableByteArray.readLine();
          } else {
            throw new SubtitleDecoderException(
                "A style block was found after the first cue.");
          }
        } else {
          // Skip the comment block.
          while (!TextUtils.isEmpty(parsableByteArray.readLine())) {
          }
        }
      } else {
        // A null line means the input is exhausted, so the cues gathered so far become the result.
        return new WebvttSubtitle(cueInfos);
      }
    }
  }
}
