/*
 * Runs the shared provenance tests on PostgreSQL through an ODBC connection string, building a new
 * backend on each connect call. Adds a check of connecting by data source name.
 */
package swig.direct.CPLDirect;

import static org.junit.jupiter.api.Assertions.*;
import static swig.direct.CPLDirect.CPLDirect.*;

import org.junit.jupiter.api.Test;

/** The provenance calls on PostgreSQL through ODBC, set up as the README says. */
class OdbcTest extends ProvenanceTests {
  static final String CONNECTION = "Driver=PostgreSQL Unicode;Server=localhost;Port=5432;Database=cpl;Uid=cpl;Pwd=cpl";

  @Override
  SWIGTYPE_p__cpl_db_backend_t connect() {
    SWIGTYPE_p_p_cpl_db_backend_t db = new_cpl_db_backend_tpp();
    ok(cpl_create_odbc_backend(CONNECTION, 0, db));
    return cpl_dereference_pp_cpl_db_backend_t(db);
  }

  @Test
  void connectsByDsn() {
    // Detaches the backend attached before the test, because attaching a second one would be
    // refused. The after-test detach then releases the one attached here.
    cpl_detach();
    SWIGTYPE_p_p_cpl_db_backend_t db = new_cpl_db_backend_tpp();
    assertEquals(CPL_E_DB_CONNECTION_ERROR, cpl_create_odbc_backend_dsn("NoSuchDsn", 0, db));
    assertNull(cpl_dereference_pp_cpl_db_backend_t(db));
    ok(cpl_create_odbc_backend_dsn("CPL", 0, db));
    ok(cpl_attach(cpl_dereference_pp_cpl_db_backend_t(db)));
    cpl_id_t x = create("x"), found = new cpl_id_t();
    ok(cpl_lookup_object(run + "x", "file", "", found));
    same(x, found);
  }
}
