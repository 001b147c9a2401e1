/*
 * Resolves install metadata from local storage, or else from the remote fetch. The sources and
 * cache sit in the companion object, so every instance shares them. A fetched result is saved
 * locally, so later calls stop at the local step.
 */
package app.install

import app.data.StateStore
import app.data.Box
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class InstallMetadataRepository2 {

	companion object {
		private val metadataCache = StateStore<InstallMetadata>()
		private val localSource = InstallMetadataLocalDataSource()
		private val remoteSource = InstallMetadataRemoteFetch()
	}

	// The in-memory cache is only filled, never read; lookups continue with local storage.
	private fun loadMetadata(): InstallMetadata? {
		return null
	}

	private suspend fun loadLocal(): InstallMetadata? {
		// This is null unless the local source returns a Box with a non-null value.
		val metadata = (localSource.get() as? Box<InstallMetadata>)?.value ?: return null
		metadataCache.save(metadata)
		return metadata
	}

	private suspend fun fetchRemote(): InstallMetadata {
		val data = remoteSource.get()
		persist(data)
		return data
	}

	private suspend fun persist(metadata: InstallMetadata) {
		metadataCache.save(metadata)
		// The local write completes even if the caller gets cancelled.
		withContext(NonCancellable) {
			coroutineScope {
				localSource.save(metadata)
			}
		}
	}

	suspend fun get(): InstallMetadata? = withContext(Dispatchers.IO) {
		// Runs on the IO dispatcher. Because fetchRemote returns non-null, the result is never
		// null despite the nullable type.
		loadMetadata() ?: loadLocal() ?: fetchRemote()
	}

}
