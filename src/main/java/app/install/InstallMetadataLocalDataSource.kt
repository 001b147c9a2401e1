package app.install

import app.data.DataSource
import app.onboarding4.UserRepository

class InstallMetadataLocalDataSource: DataSource<InstallMetadata>(null) {
	val store = UserRepository()


	override suspend fun loadData(): InstallMetadata? {
		val user = store.getUser()
		// All four fields null means nothing was stored, so this reports no data and the
		// repository falls through to the remote fetch.
		if (user.nickname == null && user.timezone == null && user.locale == null && user.countryCode == null)
			return null
		return InstallMetadata(user.nickname, user.timezone, user.locale, user.countryCode)
	}

	override suspend fun expired(): Boolean? {
		return null
	}

	/**
	 * A null metadata writes null to every field, which loadData then reads back as no data.
	 */
	override suspend fun storeData(metadata: InstallMetadata?, ttl: Long?) {
		store.runWithRepository {
			name = metadata?.nickname
			timezone = metadata?.timezone
			locale = metadata?.locale
			countryCode = metadata?.countryCode
		}
	}

	override suspend fun clear() {
		store.runWithRepository {
			name = null
			timezone = null
			locale = null
			countryCode = null
		}
	}

}
