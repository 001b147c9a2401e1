/*
 * Keeps install metadata in the UserRepository user record, writing its four values into four user
 * fields and reading them back in that order; no expiry is stored.
 */
package app.install

import app.data.DataSource
import app.onboarding4.UserRepository

class InstallMetadataLocalDataSource: DataSource<InstallMetadata?>(null) {
	val store = UserRepository()


	override suspend fun loadData(): InstallMetadata? {
		val user = store.getUser()
		// When all four fields are null, as after clear(), nothing counts as stored, so null is
		// returned.
		if (user.countryCode == null && user.email == null && user.country == null && user.city == null)
			return null
		return InstallMetadata(user.countryCode, user.email, user.country, user.city)
	}

	override suspend fun readExpiryTime(): Long? {
		return null
	}

	override suspend fun storeData(metadata: InstallMetadata?, ttl: Long?) {
		store.runWithRepository {
			it.setCountryCode(metadata?.attributionId)
			it.setEmail(metadata?.acquisitionType)
			it.setCountry(metadata?.mediaSource)
			it.setCity(metadata?.channel)
		}
	}

	override suspend fun clear() {
		store.runWithRepository {
			it.setCountryCode(null)
			it.setEmail(null)
			it.setCountry(null)
			it.setCity(null)
		}
	}

}
