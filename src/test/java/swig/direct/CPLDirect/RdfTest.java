/*
 * Runs the shared provenance tests on a Fuseki server started once for the class. It listens only
 * on loopback at a free port and serves a transactional in-memory dataset at "/cpl" with updates
 * allowed. connect passes the server's base URL and the dataset path as separate arguments.
 */
package swig.direct.CPLDirect;

import static org.junit.jupiter.api.Assertions.*;
import static swig.direct.CPLDirect.CPLDirect.*;

import org.apache.jena.fuseki.main.FusekiServer;
import org.apache.jena.sparql.core.DatasetGraphFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The provenance calls on Apache Jena Fuseki, started on a loopback port with an in-memory dataset. */
class RdfTest extends ProvenanceTests {
  static FusekiServer fuseki;

  @BeforeAll
  static void startFuseki() {
    fuseki = FusekiServer.create().loopback(true).port(0).add("/cpl", DatasetGraphFactory.createTxnMem(), true)
        .build().start();
  }

  @AfterAll
  static void stopFuseki() {
    fuseki.stop();
  }

  @Override
  SWIGTYPE_p__cpl_db_backend_t connect() {
    SWIGTYPE_p_p_cpl_db_backend_t db = new_cpl_db_backend_tpp();
    ok(cpl_create_rdf_backend("http://localhost:" + fuseki.getPort(), "/cpl", 0, db));
    return cpl_dereference_pp_cpl_db_backend_t(db);
  }

  @Test
  void unreachableEndpoint() {
    SWIGTYPE_p_p_cpl_db_backend_t db = new_cpl_db_backend_tpp();
    // Nothing is expected to listen on port 1, so creation fails with a connection error and
    // leaves the backend pointer null.
    assertEquals(CPL_E_DB_CONNECTION_ERROR, cpl_create_rdf_backend("http://localhost:1", "/cpl", 0, db));
    assertNull(cpl_dereference_pp_cpl_db_backend_t(db));
  }
}
