package audio.playback

/** The sound logger's name for the audio players' event logger ([AudioEventLogger]). */
typealias PlaybackEventLogger = AudioEventLogger
