/*
 * Builds the signed OkHttp client, Gson and Retrofit through NetworkModule's provider functions,
 * wraps the resulting service in MetaDataRepository, and loads metadata from a stub server started
 * for each test. The server URL is passed through a system property that is set before any service
 * is built and cleared afterwards.
 */
package com.renvodex.newfilgoal.data

import com.renvodex.filgoal.GApplication
import com.renvodex.newfilgoal.data.repo.MetaDataRepository
import com.renvodex.newfilgoal.di.NetworkModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Paths
import stubs.server.StubServer

/** A repository of the new layer loading from the stub server through NetworkModule's services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GApplication::class)
class RepositoryTest {

    private lateinit var server: StubServer.Handle

    @Before
    fun startServer() {
        // Port 0 lets the stub server take any free port, which baseUrl then reports.
        server = StubServer.start(0, Paths.get("stubs/data"), -1)
        System.setProperty("filgoal.server.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        // Clearing the property keeps later tests from using the URL of this stopped server.
        System.clearProperty("filgoal.server.url")
        server.stop()
    }

    @Test
    fun metadataLoadsThroughTheSignedApiService() = runBlocking {
        val retrofit = NetworkModule.provideRetrofitForHMac(
            NetworkModule.provideOkHttpClientForHMac(), NetworkModule.provideGson()
        )
        val repository = MetaDataRepository(NetworkModule.provideApiServiceForHMac(retrofit))

        // first() takes the flow's first emission and cancels the collection.
        val metaData = repository.fetchMetaData(1).first()

        assertFalse(metaData.sections.isEmpty())
        assertFalse(metaData.champions.isEmpty())
        // The set and the list have equal sizes only if no section_id repeats.
        assertEquals(metaData.sections.size, metaData.sections.map { it.section_id }.toSet().size)
    }
}
