/*
 * A subclass supplies connect, and each test starts with that backend attached and the current
 * session id stored, then ends with a detach. Objects get names prefixed by run, and names maps
 * each created id back to its short name, so ancestry and lookups compare as strings such as "out1
 * < in0". Results come through pointer holders that are dereferenced and freed, or through vectors
 * filled by collecting callbacks. The Java views of those vectors are live, so a second call into
 * the same vector appends to what a view already shows.
 */
package swig.direct.CPLDirect;

import static org.junit.jupiter.api.Assertions.*;
import static swig.direct.CPLDirect.CPLDirect.*;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The provenance calls, as a Java program makes them, on the backend that a subclass connects to. */
abstract class ProvenanceTests {
  /**
   * Must return a backend that is not yet attached on every call.
   * callsBeforeAttachAndAttachingTwice asks for a second one while the first is still attached.
   */
  abstract SWIGTYPE_p__cpl_db_backend_t connect();

  /** Makes this test's names its own in a database that keeps earlier runs. */
  final String run = "t" + System.nanoTime() + "-";
  final Map<String, String> names = new HashMap<>();
  final cpl_id_t session = new cpl_id_t();

  @BeforeEach
  void attach() {
    ok(cpl_attach(connect()));
    ok(cpl_get_current_session(session));
  }

  @AfterEach
  void detach() {
    // The result is not checked, so the teardown detach never fails a test by itself.
    cpl_detach();
  }

  /**
   * Demands exactly CPL_OK. Calls that succeed with another code, such as CPL_S_OBJECT_CREATED,
   * are checked with assertEquals instead.
   */
  static void ok(int result) {
    assertEquals(CPL_OK, result);
  }

  static void same(cpl_id_t expected, cpl_id_t actual) {
    assertEquals(0, cpl_id_cmp(expected, actual));
  }

  /**
   * Takes seconds since the epoch and allows up to 59 seconds either way. With now at 1030, 1000
   * passes and 960 fails.
   */
  static void recent(long time) {
    assertTrue(Math.abs(time - System.currentTimeMillis() / 1000) < 60);
  }

  /**
   * Gives null for ids that create did not make in this test instance, which then shows as "null"
   * in the strings built from it.
   */
  String name(cpl_id_t id) {
    return names.get(id.getHi() + ":" + id.getLo());
  }

  cpl_id_t create(String name) {
    cpl_id_t id = new cpl_id_t();
    // With getCPL_NONE as the last argument, the current session becomes the creation session,
    // which objectInfo checks for y.
    ok(cpl_create_object(run + name, "file", "", id, getCPL_NONE()));
    names.put(id.getHi() + ":" + id.getLo(), name);
    return id;
  }

  static int newVersion(cpl_id_t id) {
    SWIGTYPE_p_int version = new_cpl_version_tp();
    ok(cpl_new_version(id, version));
    return cpl_version_tp_value(version);
  }

  /** The ancestry as sorted "object version < source version" entries, by this test's names. */
  List<String> ancestry(cpl_id_t id, int version, int flowTypes, int maxLevels) {
    SWIGTYPE_p_std_vector_cpl_ancestry_entry_t v = new_std_vector_cpl_ancestry_entry_tp();
    ok(cpl_get_object_ancestry(id, version, flowTypes, maxLevels, cpl_cb_collect_ancestry_vector,
        cpl_convert_p_std_vector_cpl_ancestry_entry_t_to_p_void(v)));
    List<String> entries = new ArrayList<>();
    for (cpl_ancestry_entry_t e : cpl_dereference_p_std_vector_cpl_ancestry_entry_t(v)) {
      entries.add(name(e.getQuery_object_id()) + e.getQuery_object_version() + " < "
          + name(e.getOther_object_id()) + e.getOther_object_version());
    }
    // Sorting makes the result independent of the order in which the backend reports entries.
    entries.sort(null);
    return entries;
  }

  @Test
  void objects() {
    cpl_id_t older = create("x"), newer = create("x"), found = new cpl_id_t();
    ok(cpl_lookup_object(run + "x", "file", "", found));
    same(newer, found);
    SWIGTYPE_p_std_vector_cpl_id_timestamp_t v = new_std_vector_cpl_id_timestamp_tp();
    ok(cpl_lookup_object_ext(run + "x", "file", "", 0, cpl_cb_collect_id_timestamp_vector,
        cpl_convert_p_std_vector_cpl_id_timestamp_t_to_p_void(v)));
    cpl_id_timestamp_t_vector matches = cpl_dereference_p_std_vector_cpl_id_timestamp_t(v);
    assertEquals(2, matches.size());
    same(newer, matches.get(0).getId());
    same(older, matches.get(1).getId());
    // This appends to v, so matches grows from 2 to 3. With flag 1, only one match is returned.
    ok(cpl_lookup_object_ext(run + "x", "file", "", 1, cpl_cb_collect_id_timestamp_vector,
        cpl_convert_p_std_vector_cpl_id_timestamp_t_to_p_void(v)));
    assertEquals(3, matches.size());

    // An existing name returns CPL_OK and the newest match. A new name returns
    // CPL_S_OBJECT_CREATED, and the lookup after it reuses older as the out-parameter to confirm
    // the created id.
    ok(cpl_lookup_or_create_object(run + "x", "file", "", found, getCPL_NONE()));
    same(newer, found);
    assertEquals(CPL_S_OBJECT_CREATED, cpl_lookup_or_create_object(run + "y", "file", "", found, getCPL_NONE()));
    ok(cpl_lookup_object(run + "y", "file", "", older));
    same(found, older);
    assertEquals(CPL_E_NOT_FOUND, cpl_lookup_object(run + "x", "process", "", found));
  }

  @Test
  void flows() {
    cpl_id_t in = create("in"), tool = create("tool"), out = create("out");
    ok(cpl_data_flow(in, out, CPL_DATA_INPUT));
    ok(cpl_control_flow(tool, out, CPL_CONTROL_OP));
    newVersion(in);
    newVersion(out);
    // Trace: out0 got in0 and tool0 above. After in and out move to version 1, this explicit
    // version 0 adds out1 < in0, the next line adds out1 < tool0 through tool's current version,
    // and the plain flow adds out1 < in1. maxLevels 1 keeps only direct entries.
    ok(cpl_data_flow_ext(in, out, CPL_DATA_COPY, 0));
    ok(cpl_control_flow_ext(tool, out, CPL_CONTROL_START, CPL_VERSION_NONE));
    ok(cpl_data_flow(in, out, CPL_DATA_INPUT));
    assertEquals(List.of("out0 < in0", "out0 < tool0", "out1 < in0", "out1 < in1", "out1 < tool0"),
        ancestry(out, CPL_VERSION_NONE, 0, 1));
  }

  @Test
  void ancestryFilters() {
    cpl_id_t a = create("a"), b = create("b"), c = create("c"), p = create("p");
    ok(cpl_data_flow(a, b, CPL_DATA_INPUT));
    ok(cpl_data_flow(b, c, CPL_DATA_INPUT));
    ok(cpl_control_flow(p, c, CPL_CONTROL_OP));
    // This closes a cycle: a0 < c0, while c0 depends on a0 through b0.
    ok(cpl_data_flow(c, a, CPL_DATA_COPY));
    newVersion(c);
    ok(cpl_data_flow(a, c, CPL_DATA_INPUT));
    // With maxLevels 0 or 2, all five entries appear. From c1, one hop reaches a0 and two reach
    // c0; from c0, one hop reaches b0 and p0 and two reach a0.
    List<String> all = List.of("a0 < c0", "b0 < a0", "c0 < b0", "c0 < p0", "c1 < a0");
    assertEquals(all, ancestry(c, CPL_VERSION_NONE, 0, 0));
    assertEquals(all, ancestry(c, CPL_VERSION_NONE, 0, 2));
    // Level 1 keeps only entries whose object is c, across all its versions, since the version is
    // CPL_VERSION_NONE.
    assertEquals(List.of("c0 < b0", "c0 < p0", "c1 < a0"), ancestry(c, CPL_VERSION_NONE, 0, 1));
    // The flow-type filter keeps only the control flow from p, or every data flow without it.
    assertEquals(List.of("c0 < p0"), ancestry(c, CPL_VERSION_NONE, CPL_CONTROL_FLOW, 0));
    assertEquals(List.of("a0 < c0", "b0 < a0", "c0 < b0", "c1 < a0"), ancestry(c, CPL_VERSION_NONE, CPL_DATA_FLOW, 0));
    assertEquals(List.of("c0 < b0", "c0 < p0"), ancestry(c, 0, 0, 1));
  }

  @Test
  void versions() {
    cpl_id_t x = create("x");
    assertEquals(1, newVersion(x));
    SWIGTYPE_p_int current = new_cpl_version_tp();
    ok(cpl_get_version(x, current));
    assertEquals(1, cpl_version_tp_value(current));

    SWIGTYPE_p_p_cpl_version_info_t info = new_cpl_version_info_tpp();
    ok(cpl_get_version_info(x, 1, cpl_convert_pp_cpl_version_info_t(info)));
    cpl_version_info_t v = cpl_dereference_pp_cpl_version_info_t(info);
    assertEquals(1, v.getVersion());
    same(session, v.getSession());
    recent(v.getCreation_time());
    ok(cpl_free_version_info(v));
  }

  @Test
  void sessions() {
    assertEquals(0, session.getLo().signum());
    assertEquals(session.getHi(), create("x").getHi());
    SWIGTYPE_p_p_cpl_session_info_t info = new_cpl_session_info_tpp();
    ok(cpl_get_session_info(session, cpl_convert_pp_cpl_session_info_t(info)));
    cpl_session_info_t s = cpl_dereference_pp_cpl_session_info_t(info);
    ProcessHandle.Info self = ProcessHandle.current().info();
    // The session info must match this JVM's user, process id and program, and the stored command
    // line must end with the JVM's arguments.
    assertEquals(System.getProperty("user.name"), s.getUser());
    assertEquals(ProcessHandle.current().pid(), s.getPid());
    assertEquals(self.command().get(), s.getProgram());
    assertTrue(s.getCmdline().endsWith(String.join(" ", self.arguments().get())));
    recent(s.getStart_time());
    ok(cpl_free_session_info(s));
  }

  @Test
  void objectInfo() {
    cpl_id_t x = create("x"), y = create("y"), z = new cpl_id_t(), other = new cpl_id_t();
    newVersion(y);
    // An id with hi 2 is passed as the last argument, and the object info reports it as z's
    // creation session.
    other.setHi(BigInteger.TWO);
    ok(cpl_create_object(run + "z", "process", "main", z, other));
    SWIGTYPE_p_p_cpl_object_info_t info = new_cpl_object_info_tpp();
    ok(cpl_get_object_info(y, cpl_convert_pp_cpl_object_info_t(info)));
    cpl_object_info_t o = cpl_dereference_pp_cpl_object_info_t(info);
    assertEquals(1, o.getVersion());
    same(session, o.getCreation_session());
    ok(cpl_free_object_info(o));
    ok(cpl_get_object_info(z, cpl_convert_pp_cpl_object_info_t(info)));
    o = cpl_dereference_pp_cpl_object_info_t(info);
    same(other, o.getCreation_session());
    assertEquals(List.of(run + "z", "process", "main"), List.of(o.getName(), o.getType(), o.getSymbol()));
    ok(cpl_free_object_info(o));

    SWIGTYPE_p_std_vector_cplxx_object_info_t v = new_std_vector_cplxx_object_info_tp();
    // Flag 0 lists objects with their current versions. The list is not sorted, so the test
    // expects x, y and z in that order.
    ok(cpl_get_all_objects(0, cpl_cb_collect_object_info_vector, cpl_convert_p_std_vector_cplxx_object_info_t_to_p_void(v)));
    List<String> mine = new ArrayList<>();
    for (cplxx_object_info_t e : cpl_dereference_p_std_vector_cplxx_object_info_t(v)) {
      if (e.getName().startsWith(run)) mine.add(e.getName().substring(run.length()) + e.getVersion());
    }
    assertEquals(List.of("x0", "y1", "z0"), mine);
  }

  @Test
  void properties() {
    cpl_id_t x = create("x"), y = create("y");
    // Quotes, a backslash, a comma and a newline, to check that such a value comes back unchanged.
    String odd = "\"a\" \\ b,\nc";
    ok(cpl_add_property(x, "color", "red"));
    ok(cpl_add_property(x, "size", "1"));
    newVersion(x);
    ok(cpl_add_property(x, "color", odd));
    SWIGTYPE_p_std_vector_cplxx_property_entry_t v = new_std_vector_cplxx_property_entry_tp();
    // found is a view over v, taken before v is filled. Later calls append to it: 3 entries across
    // both versions, then one more for size at version 0, giving 4.
    cplxx_property_entry_t_vector found = cpl_dereference_p_std_vector_cplxx_property_entry_t(v);
    ok(cpl_get_properties(x, CPL_VERSION_NONE, null, cpl_cb_collect_properties_vector,
        cpl_convert_p_std_vector_cplxx_property_entry_t_to_p_void(v)));
    assertEquals(3, found.size());
    ok(cpl_get_properties(x, 0, "size", cpl_cb_collect_properties_vector,
        cpl_convert_p_std_vector_cplxx_property_entry_t_to_p_void(v)));
    assertEquals(4, found.size());
    found.clear();
    ok(cpl_get_properties(x, 1, "color", cpl_cb_collect_properties_vector,
        cpl_convert_p_std_vector_cplxx_property_entry_t_to_p_void(v)));
    assertEquals(1, found.size());
    same(x, found.get(0).getId());
    assertEquals(List.of(1, "color", odd), List.of(found.get(0).getVersion(), found.get(0).getKey(), found.get(0).getValue()));

    // Each hit of the tag lookup reports the version that was current when the property was added:
    // y at 0, x at 1.
    ok(cpl_add_property(y, "tag", run));
    ok(cpl_add_property(x, "tag", run));
    SWIGTYPE_p_std_vector_cpl_id_version_t w = new_std_vector_cpl_id_version_tp();
    ok(cpl_lookup_by_property("tag", run, cpl_cb_collect_property_lookup_vector,
        cpl_convert_p_std_vector_cpl_id_version_t_to_p_void(w)));
    List<String> tagged = new ArrayList<>();
    for (cpl_id_version_t e : cpl_dereference_p_std_vector_cpl_id_version_t(w)) tagged.add(name(e.getId()) + e.getVersion());
    tagged.sort(null);
    assertEquals(List.of("x1", "y0"), tagged);
    // The value must match exactly, and no object carries odd under tag.
    assertEquals(CPL_E_NOT_FOUND, cpl_lookup_by_property("tag", odd, cpl_cb_collect_property_lookup_vector,
        cpl_convert_p_std_vector_cpl_id_version_t_to_p_void(w)));
  }

  @Test
  void files(@TempDir Path dir) throws Exception {
    Path file = Files.writeString(dir.resolve("data"), run);
    cpl_sha1_t sha1 = new cpl_sha1_t();
    ok(cpl_file_sha1(file.toString(), sha1));
    String checksum = sha1.getHex();
    assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(file))), checksum);
    cpl_id_t x = create("x"), found = new cpl_id_t();
    SWIGTYPE_p_int version = new_cpl_version_tp();
    assertEquals(CPL_E_NOT_FOUND, cpl_lookup_file(checksum, 1, found, version));
    ok(cpl_add_property(x, CPL_P_SHA1, checksum));
    newVersion(x);
    ok(cpl_add_property(x, CPL_P_SHA1, checksum));
    // With the checksum stored on x at versions 0 and 1, this lookup returns x at version 1.
    ok(cpl_lookup_file(checksum, 1, found, version));
    same(x, found);
    assertEquals(1, cpl_version_tp_value(version));
    assertEquals(CPL_E_NOT_FOUND, cpl_file_sha1(dir.resolve("missing").toString(), sha1));
  }

  @Test
  void utilities() {
    cpl_id_t a = create("a"), b = create("b"), copy = new cpl_id_t();
    cpl_id_copy(copy, a);
    same(a, copy);
    // a was created before b and compares lower: -1 one way, 1 the other.
    assertEquals(List.of(-1, 1), List.of(cpl_id_cmp(a, b), cpl_id_cmp(b, a)));
    assertEquals(cpl_hash_id(a), cpl_hash_id(copy));
    assertNotEquals(cpl_hash_id(a), cpl_hash_id(b));
    assertEquals(List.of(1, 0), List.of(cpl_is_ok(CPL_S_DUPLICATE_IGNORED), cpl_is_ok(CPL_E_NOT_FOUND)));
    assertEquals("Not found", cpl_error_string(CPL_E_NOT_FOUND));
  }

  @Test
  void callsBeforeAttachAndAttachingTwice() {
    SWIGTYPE_p__cpl_db_backend_t second = connect();
    assertEquals(CPL_E_ALREADY_INITIALIZED, cpl_attach(second));
    ok(cpl_detach());
    // After detaching, calls return CPL_E_NOT_INITIALIZED, a second detach included. Attaching
    // second at the end lets the after-test detach succeed.
    assertEquals(CPL_E_NOT_INITIALIZED, cpl_create_object(run, "file", "", session, getCPL_NONE()));
    assertEquals(CPL_E_NOT_INITIALIZED, cpl_get_current_session(session));
    assertEquals(CPL_E_NOT_INITIALIZED, cpl_detach());
    ok(cpl_attach(second));
  }

  @Test
  void unknownObjectsAndVersions() {
    cpl_id_t x = create("x"), y = create("y"), unknown = new cpl_id_t();
    unknown.setHi(x.getHi());
    // Lo 10^9 with x's hi is taken as an id that no object has.
    unknown.setLo(BigInteger.TEN.pow(9));
    assertEquals(CPL_E_NOT_FOUND, cpl_get_version(unknown, new_cpl_version_tp()));
    assertEquals(CPL_E_NOT_FOUND, cpl_data_flow(x, unknown, CPL_DATA_INPUT));
    assertEquals(CPL_E_NOT_FOUND, cpl_get_object_info(unknown, cpl_convert_pp_cpl_object_info_t(new_cpl_object_info_tpp())));
    assertEquals(CPL_E_NOT_FOUND, cpl_get_session_info(unknown, cpl_convert_pp_cpl_session_info_t(new_cpl_session_info_tpp())));
    // x has only version 0, so asking for version 1, or flowing from it, gives
    // CPL_E_INVALID_VERSION.
    assertEquals(CPL_E_INVALID_VERSION, cpl_get_version_info(x, 1, cpl_convert_pp_cpl_version_info_t(new_cpl_version_info_tpp())));
    assertEquals(CPL_E_INVALID_VERSION, cpl_data_flow_ext(x, y, CPL_DATA_INPUT, 1));
  }

  @Test
  void flowTypesAndRepeatedFlows() {
    cpl_id_t a = create("a"), b = create("b");
    assertEquals(CPL_E_INVALID_ARGUMENT, cpl_data_flow(a, b, CPL_CONTROL_OP));
    assertEquals(CPL_E_INVALID_ARGUMENT, cpl_control_flow(a, b, CPL_DATA_INPUT));
    ok(cpl_data_flow(a, b, CPL_DATA_INPUT));
    // Repeating the same flow into the same version is ignored with a success code. Once b gets
    // version 1, the flow counts as new again.
    assertEquals(CPL_S_DUPLICATE_IGNORED, cpl_data_flow_ext(a, b, CPL_DATA_INPUT, 0));
    newVersion(b);
    ok(cpl_data_flow(a, b, CPL_DATA_INPUT));
  }

  @Test
  void callbackErrorStopsIteration() {
    create("x");
    // A null vector pointer for the collecting callback makes each call return
    // CPL_E_INVALID_ARGUMENT.
    assertEquals(CPL_E_INVALID_ARGUMENT, cpl_lookup_object_ext(run + "x", "file", "", 0, cpl_cb_collect_id_timestamp_vector, null));
    assertEquals(CPL_E_INVALID_ARGUMENT, cpl_get_all_objects(0, cpl_cb_collect_object_info_vector, null));
  }
}
