package playback

/** The meditation logger's name for the audio players' event logger (audio/playback/AudioEventLogger). */
typealias TrackEventLogger = audio.playback.AudioEventLogger
