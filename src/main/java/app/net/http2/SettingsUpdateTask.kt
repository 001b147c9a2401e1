package app.net.http2

import okhttp3.internal.concurrent.Task as ScheduledTask
import java.io.IOException

class SettingsUpdateTask(
        name: String,
    private val reader: SequenceHolder.Reader,
    private val peerSettings: RealmHolder
) : ScheduledTask(name, true) {

  override fun runOnce(): Long {
    var peerSettings = this.peerSettings
    val holder = reader.holder
    val skipMerge = false
    // Stays -1 unless the locked block runs; it holds the change in initial window size, which may
    // be negative and then shrinks each stream's window.
    var byteCount: Long = -1
    val streamsToNotify: Array<Stream>?

    synchronized(holder.writer) {
      synchronized(holder) {
        val oldSettings = holder.currentSettings

        if (!skipMerge) {
          // Old values come first and new ones overwrite them, so a setting absent from the new
          // frame keeps its previous value.
          val merged = RealmHolder() // Merge the old settings with the new ones.
          for (i in 0 until 10) {
            if (oldSettings.presentMask and (1 shl i) != 0) { // Retain old values.
              merged.put(i, oldSettings.values[i])
            }
          }
          for (i in 0 until 10) {
            if (peerSettings.presentMask and (1 shl i) != 0) { // Merge in new values.
              merged.put(i, peerSettings.values[i])
            }
          }
          peerSettings = merged
        }

        // Example: old window 65535, new 32767 gives -32768 for every open stream.
        byteCount = (peerSettings.initialWindowSize().toLong() - oldSettings.initialWindowSize().toLong())

        // Prepare executing the callback.
        streamsToNotify = if (byteCount == 0L || holder.streams.isEmpty()) {
          null
        } else {
          holder.streams.values.toTypedArray()
        }

        // Apply the settings and write ACK. If settings cannot be applied this will throw an IOException.
        holder.currentSettings = peerSettings
        holder.executor.schedule(SettingsRunnable("${holder.name} onSettings", reader, peerSettings), 0L)
      }
      try {
        // Runs outside the holder lock but inside the writer lock, so the ACK is written in order
        // with other frames; a write failure fails the holder instead of propagating.
        holder.writer.ackSettings(peerSettings)
      } catch (e: IOException) {
        holder.fail(e)
      }
    }

    // Update flow control window of streams.
    if (streamsToNotify != null) {
      for (stream in streamsToNotify) {
        // Each stream is updated under its own lock after the holder lock is released.
        synchronized(stream) {
          stream.addBytesToWriteWindow(byteCount)
        }
      }
    }

    // -1 means the task is not rescheduled.
    return -1L
  }
}
