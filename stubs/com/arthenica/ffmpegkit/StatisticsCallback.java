/** Stand-in for FFmpegKit's StatisticsCallback (com.arthenica.ffmpegkit); the code only ever passes null. */
package com.arthenica.ffmpegkit;

/** Type of the unused statistics argument of {@link FFmpegKit#executeWithArgumentsAsync}; this stand-in reports no statistics. */
public interface StatisticsCallback {
}
