/*
 * Exposes the native CPL library to Java as static methods. Each one forwards to the matching
 * native method in CPLDirectJNI, turning proxy objects into raw addresses with getCPtr on the way
 * in and wrapping returned addresses in proxy objects on the way out. Most library calls return an
 * int status, which cpl_is_ok and cpl_error_string interpret. Out-parameters travel through small
 * native cells: a new_*_tpp or new_*_tp method allocates one, a library call takes its address, a
 * dereference or *_value method reads it, and a delete_* method releases it. The class keeps no
 * Java-side state; all state lives behind the native addresses.
 */
package swig.direct.CPLDirect;

/**
 * Only static forwarding methods are declared here, so instances carry nothing. Implementing
 * CPLDirectConstants makes its constants visible unqualified to code in or extending this class.
 */
public class CPLDirect implements CPLDirectConstants {
  /**
   * Reads the backend pointer stored in a cell from new_cpl_db_backend_tpp, after a
   * create_*_backend call was given that cell. The result is the type cpl_attach expects.
   */
  public static SWIGTYPE_p__cpl_db_backend_t cpl_dereference_pp_cpl_db_backend_t(SWIGTYPE_p_p_cpl_db_backend_t pp) {
    long cPtr = CPLDirectJNI.cpl_dereference_pp_cpl_db_backend_t(SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(pp));
    // A zero address maps to null rather than a proxy around address zero. The false flag follows
    // SWIG's convention of not making the Java proxy the owner of the native memory, so the
    // pointee is not released through this wrapper.
    return (cPtr == 0) ? null : new SWIGTYPE_p__cpl_db_backend_t(cPtr, false);
  }

  /**
   * Second step after cpl_get_session_info: it unwraps the cell so the struct can be read from
   * Java and later handed to cpl_free_session_info.
   */
  public static cpl_session_info_t cpl_dereference_pp_cpl_session_info_t(SWIGTYPE_p_p_cpl_session_info_t pp) {
    long cPtr = CPLDirectJNI.cpl_dereference_pp_cpl_session_info_t(SWIGTYPE_p_p_cpl_session_info_t.getCPtr(pp));
    return (cPtr == 0) ? null : new cpl_session_info_t(cPtr, false);
  }

  /**
   * Same unwrapping for object info. The result, if non-null, is what cpl_free_object_info takes,
   * so callers pair the two.
   */
  public static cpl_object_info_t cpl_dereference_pp_cpl_object_info_t(SWIGTYPE_p_p_cpl_object_info_t pp) {
    long cPtr = CPLDirectJNI.cpl_dereference_pp_cpl_object_info_t(SWIGTYPE_p_p_cpl_object_info_t.getCPtr(pp));
    return (cPtr == 0) ? null : new cpl_object_info_t(cPtr, false);
  }

  /**
   * Same unwrapping for version info, paired with cpl_free_version_info. Returns null when the
   * cell holds a zero address.
   */
  public static cpl_version_info_t cpl_dereference_pp_cpl_version_info_t(SWIGTYPE_p_p_cpl_version_info_t pp) {
    long cPtr = CPLDirectJNI.cpl_dereference_pp_cpl_version_info_t(SWIGTYPE_p_p_cpl_version_info_t.getCPtr(pp));
    return (cPtr == 0) ? null : new cpl_version_info_t(cPtr, false);
  }

  /**
   * Retypes a cell from new_cpl_session_info_tpp, which is a p_p_cpl_session_info_t, into the
   * p_p_cpl_session_info type that cpl_get_session_info accepts. The same memory is reached
   * through both types; only the Java type changes.
   */
  public static SWIGTYPE_p_p_cpl_session_info cpl_convert_pp_cpl_session_info_t(SWIGTYPE_p_p_cpl_session_info_t pp) {
    long cPtr = CPLDirectJNI.cpl_convert_pp_cpl_session_info_t(SWIGTYPE_p_p_cpl_session_info_t.getCPtr(pp));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_session_info(cPtr, false);
  }

  /**
   * Bridges new_cpl_object_info_tpp to cpl_get_object_info the same way. Keep the original cell
   * for cpl_dereference_pp_cpl_object_info_t and delete_cpl_object_info_tpp.
   */
  public static SWIGTYPE_p_p_cpl_object_info cpl_convert_pp_cpl_object_info_t(SWIGTYPE_p_p_cpl_object_info_t pp) {
    long cPtr = CPLDirectJNI.cpl_convert_pp_cpl_object_info_t(SWIGTYPE_p_p_cpl_object_info_t.getCPtr(pp));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_object_info(cPtr, false);
  }

  /**
   * Bridges new_cpl_version_info_tpp to cpl_get_version_info, whose last parameter has this
   * converted type.
   */
  public static SWIGTYPE_p_p_cpl_version_info cpl_convert_pp_cpl_version_info_t(SWIGTYPE_p_p_cpl_version_info_t pp) {
    long cPtr = CPLDirectJNI.cpl_convert_pp_cpl_version_info_t(SWIGTYPE_p_p_cpl_version_info_t.getCPtr(pp));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_version_info(cPtr, false);
  }

  /**
   * Passes an int status code from another call through to native code and returns its verdict as
   * an int. Java code should test that int rather than compare the raw status itself.
   */
  public static int cpl_is_ok(int retval) {
    return CPLDirectJNI.cpl_is_ok(retval);
  }

  /**
   * Destination comes first, as in C's memcpy order. Both proxies are passed along with their
   * addresses, which keeps them reachable on the Java side for the duration of the native call.
   */
  public static void cpl_id_copy(cpl_id_t dst, cpl_id_t src) {
    CPLDirectJNI.cpl_id_copy(cpl_id_t.getCPtr(dst), dst, cpl_id_t.getCPtr(src), src);
  }

  /**
   * Returns the native comparison result unchanged. The sign convention is whatever the native
   * function uses.
   */
  public static int cpl_id_cmp(cpl_id_t id1, cpl_id_t id2) {
    return CPLDirectJNI.cpl_id_cmp(cpl_id_t.getCPtr(id1), id1, cpl_id_t.getCPtr(id2), id2);
  }

  /**
   * Each call makes a fresh non-owning proxy over the same native constant. The proxy stands for
   * that constant, not for a copy of it.
   */
  public static cpl_id_t getCPL_NONE() {
    long cPtr = CPLDirectJNI.CPL_NONE_get();
    return (cPtr == 0) ? null : new cpl_id_t(cPtr, false);
  }

  /**
   * Takes the backend obtained from cpl_dereference_pp_cpl_db_backend_t after one of the
   * create_*_backend methods. The returned int is a status to check with cpl_is_ok.
   */
  public static int cpl_attach(SWIGTYPE_p__cpl_db_backend_t db) {
    return CPLDirectJNI.cpl_attach(SWIGTYPE_p__cpl_db_backend_t.getCPtr(db));
  }

  /**
   * Takes no arguments, so it acts on whatever backend was attached, with no handle needed.
   */
  public static int cpl_detach() {
    return CPLDirectJNI.cpl_detach();
  }

  /**
   * Maps a status code to a message; useful when cpl_is_ok reports failure.
   */
  public static String cpl_error_string(int error) {
    return CPLDirectJNI.cpl_error_string(error);
  }

  /**
   * Strings cross as Java Strings and JNI converts them. The id and session proxies go by address,
   * so the native side can read from or write into the id structure the caller supplied.
   */
  public static int cpl_create_object(String name, String object_type, String symbol, cpl_id_t id, cpl_id_t session) {
    return CPLDirectJNI
        .cpl_create_object(name, object_type, symbol, cpl_id_t.getCPtr(id), id, cpl_id_t.getCPtr(session), session);
  }

  /**
   * The objid proxy is passed by address to receive the result. The int return tells whether the
   * lookup succeeded.
   */
  public static int cpl_lookup_object(String name, String object_type, String symbol, cpl_id_t objid) {
    return CPLDirectJNI.cpl_lookup_object(name, object_type, symbol, cpl_id_t.getCPtr(objid), objid);
  }

  /**
   * Instead of a single id, results go to a native function pointer together with an opaque
   * context pointer. limit is forwarded untouched, so its meaning, including for zero, is set
   * natively. A vector cell converted with one of the cpl_convert_p_std_vector_*_to_p_void methods
   * is the context this class can produce.
   */
  public static int cpl_lookup_object_ext(String name, String type, String symbol, int limit,
      SWIGTYPE_p_f_q_const__cpl_id_q_const__unsigned_long_p_void__int callback, SWIGTYPE_p_void obj) {
    return CPLDirectJNI.cpl_lookup_object_ext(name, type, symbol, limit,
        SWIGTYPE_p_f_q_const__cpl_id_q_const__unsigned_long_p_void__int.getCPtr(callback),
        SWIGTYPE_p_void.getCPtr(obj));
  }

  /**
   * Same arguments as cpl_create_object, plus objid as the place the found or new id is written.
   * Callers needing to know which case happened must rely on the returned status.
   */
  public static int cpl_lookup_or_create_object(String name, String object_type, String symbol, cpl_id_t objid,
      cpl_id_t session) {
    return CPLDirectJNI.cpl_lookup_or_create_object(name, object_type, symbol, cpl_id_t.getCPtr(objid), objid,
        cpl_id_t.getCPtr(session), session);
  }

  /**
   * Records a data-flow link from src to tgt. type is a plain int code forwarded as is.
   */
  public static int cpl_data_flow(cpl_id_t src, cpl_id_t tgt, int type) {
    return CPLDirectJNI.cpl_data_flow(cpl_id_t.getCPtr(src), src, cpl_id_t.getCPtr(tgt), tgt, type);
  }

  /**
   * Adds a mapping int to cpl_data_flow's arguments. Both are forwarded without range checks on
   * the Java side.
   */
  public static int cpl_data_flow_ext(cpl_id_t src, cpl_id_t tgt, int type, int mapping) {
    return CPLDirectJNI.cpl_data_flow_ext(cpl_id_t.getCPtr(src), src, cpl_id_t.getCPtr(tgt), tgt, type, mapping);
  }

  /**
   * Control-flow counterpart of cpl_data_flow, with the same argument order: source, then target,
   * then type.
   */
  public static int cpl_control_flow(cpl_id_t src, cpl_id_t tgt, int type) {
    return CPLDirectJNI.cpl_control_flow(cpl_id_t.getCPtr(src), src, cpl_id_t.getCPtr(tgt), tgt, type);
  }

  /**
   * Control-flow counterpart of cpl_data_flow_ext, with the same argument order and an extra
   * mapping int.
   */
  public static int cpl_control_flow_ext(cpl_id_t src, cpl_id_t tgt, int type, int mapping) {
    return CPLDirectJNI.cpl_control_flow_ext(cpl_id_t.getCPtr(src), src, cpl_id_t.getCPtr(tgt), tgt, type, mapping);
  }

  /**
   * Attaches a key/value pair of Java Strings to the object. No validation happens here; empty or
   * null strings reach native code as given.
   */
  public static int cpl_add_property(cpl_id_t objid, String key, String value) {
    return CPLDirectJNI.cpl_add_property(cpl_id_t.getCPtr(objid), objid, key, value);
  }

  /**
   * version is an int cell, typically from new_cpl_version_tp. Read it afterwards with
   * cpl_version_tp_value.
   */
  public static int cpl_new_version(cpl_id_t objid, SWIGTYPE_p_int version) {
    return CPLDirectJNI.cpl_new_version(cpl_id_t.getCPtr(objid), objid, SWIGTYPE_p_int.getCPtr(version));
  }

  /**
   * Same cell pattern as cpl_new_version. The status decides whether the cell's content is
   * meaningful.
   */
  public static int cpl_get_version(cpl_id_t objid, SWIGTYPE_p_int version) {
    return CPLDirectJNI.cpl_get_version(cpl_id_t.getCPtr(objid), objid, SWIGTYPE_p_int.getCPtr(version));
  }

  /**
   * The session proxy is written by address. A cell from new_cpl_session_tp, or any cpl_id_t, can
   * serve as the target.
   */
  public static int cpl_get_current_session(cpl_id_t session) {
    return CPLDirectJNI.cpl_get_current_session(cpl_id_t.getCPtr(session), session);
  }

  /**
   * session_info must be the converted form of a new_cpl_session_info_tpp cell. The full sequence
   * is: allocate the cell, convert it, call this, dereference, use the result,
   * cpl_free_session_info, then delete_cpl_session_info_tpp.
   */
  public static int cpl_get_session_info(cpl_id_t session, SWIGTYPE_p_p_cpl_session_info session_info) {
    return CPLDirectJNI
        .cpl_get_session_info(cpl_id_t.getCPtr(session), session, SWIGTYPE_p_p_cpl_session_info.getCPtr(session_info));
  }

  /**
   * Releases the struct reached through the cell, not the cell itself. The cell still needs
   * delete_cpl_session_info_tpp.
   */
  public static int cpl_free_session_info(cpl_session_info_t session_info) {
    return CPLDirectJNI.cpl_free_session_info(cpl_session_info_t.getCPtr(session_info), session_info);
  }

  /**
   * Walks stored objects, handing each one's info and the data pointer to handler. limit is
   * forwarded untouched.
   */
  public static int cpl_get_all_objects(int limit, SWIGTYPE_p_f_p_q_const__cpl_object_info_p_void__int handler,
      SWIGTYPE_p_void data) {
    return CPLDirectJNI.cpl_get_all_objects(limit,
        SWIGTYPE_p_f_p_q_const__cpl_object_info_p_void__int.getCPtr(handler), SWIGTYPE_p_void.getCPtr(data));
  }

  /**
   * Like cpl_get_session_info, object_info must be a converted new_cpl_object_info_tpp cell. Free
   * the dereferenced struct with cpl_free_object_info.
   */
  public static int cpl_get_object_info(cpl_id_t objid, SWIGTYPE_p_p_cpl_object_info object_info) {
    return CPLDirectJNI
        .cpl_get_object_info(cpl_id_t.getCPtr(objid), objid, SWIGTYPE_p_p_cpl_object_info.getCPtr(object_info));
  }

  /**
   * Frees the struct from cpl_dereference_pp_cpl_object_info_t. The proxy stays in Java but its
   * address is no longer usable.
   */
  public static int cpl_free_object_info(cpl_object_info_t objinfo) {
    return CPLDirectJNI.cpl_free_object_info(cpl_object_info_t.getCPtr(objinfo), objinfo);
  }

  /**
   * version_number picks which version's info is fetched into the converted cell.
   */
  public static int cpl_get_version_info(cpl_id_t object, int version_number,
      SWIGTYPE_p_p_cpl_version_info version_info) {
    return CPLDirectJNI.cpl_get_version_info(cpl_id_t.getCPtr(object), object, version_number,
        SWIGTYPE_p_p_cpl_version_info.getCPtr(version_info));
  }

  /**
   * Frees what cpl_get_version_info produced, after it has been read out through
   * cpl_dereference_pp_cpl_version_info_t.
   */
  public static int cpl_free_version_info(cpl_version_info_t version_info) {
    return CPLDirectJNI.cpl_free_version_info(cpl_version_info_t.getCPtr(version_info), version_info);
  }

  /**
   * flow_types and max_levels are forwarded as raw ints to limit the walk natively. handler
   * receives each ancestry link along with data, so results reach Java only through the memory
   * behind data.
   */
  public static int cpl_get_object_ancestry(cpl_id_t object, int version_number, int flow_types, int max_levels,
      SWIGTYPE_p_f_q_const__cpl_id_q_const__int_q_const__cpl_id_q_const__int_q_const__int_p_void__int handler,
      SWIGTYPE_p_void data) {
    return CPLDirectJNI.cpl_get_object_ancestry(cpl_id_t.getCPtr(object), object, version_number, flow_types,
        max_levels, SWIGTYPE_p_f_q_const__cpl_id_q_const__int_q_const__cpl_id_q_const__int_q_const__int_p_void__int
            .getCPtr(handler), SWIGTYPE_p_void.getCPtr(data));
  }

  /**
   * key selects which properties of the given version are reported. getval receives each match
   * with obj.
   */
  public static int cpl_get_properties(cpl_id_t objid, int version, String key,
      SWIGTYPE_p_f_q_const__cpl_id_q_const__int_p_q_const__char_p_q_const__char_p_void__int getval, SWIGTYPE_p_void obj) {
    return CPLDirectJNI.cpl_get_properties(cpl_id_t.getCPtr(objid), objid, version, key,
        SWIGTYPE_p_f_q_const__cpl_id_q_const__int_p_q_const__char_p_q_const__char_p_void__int.getCPtr(getval),
        SWIGTYPE_p_void.getCPtr(obj));
  }

  /**
   * Reverse of cpl_get_properties: finds objects by key and value, reporting each through a
   * callback of the same shape.
   */
  public static int cpl_lookup_by_property(String key, String value,
      SWIGTYPE_p_f_q_const__cpl_id_q_const__int_p_q_const__char_p_q_const__char_p_void__int callback,
      SWIGTYPE_p_void obj) {
    return CPLDirectJNI.cpl_lookup_by_property(key, value,
        SWIGTYPE_p_f_q_const__cpl_id_q_const__int_p_q_const__char_p_q_const__char_p_void__int.getCPtr(callback),
        SWIGTYPE_p_void.getCPtr(obj));
  }

  /**
   * Pure forwarding; Java long holds the 64-bit value both ways, so unsigned results may appear
   * negative in Java.
   */
  public static long cpl_hash_int64(long x) {
    return CPLDirectJNI.cpl_hash_int64(x);
  }

  /**
   * Hashes the id structure natively; the value is returned as a Java long and may be negative.
   */
  public static long cpl_hash_id(cpl_id_t id) {
    return CPLDirectJNI.cpl_hash_id(cpl_id_t.getCPtr(id), id);
  }

  /**
   * sha1 is filled by address. filename is opened by native code, so it resolves relative to that
   * process's working directory.
   */
  public static int cpl_file_sha1(String filename, cpl_sha1_t sha1) {
    return CPLDirectJNI.cpl_file_sha1(filename, cpl_sha1_t.getCPtr(sha1), sha1);
  }

  /**
   * checksum is a string, while the matching object goes into objid and its version into the int
   * cell. Both are written by address.
   */
  public static int cpl_lookup_file(String checksum, int limit, cpl_id_t objid, SWIGTYPE_p_int version) {
    return CPLDirectJNI
        .cpl_lookup_file(checksum, limit, cpl_id_t.getCPtr(objid), objid, SWIGTYPE_p_int.getCPtr(version));
  }

  /* Backend routines */
  public static int cpl_create_odbc_backend(String name, int cache_size, SWIGTYPE_p_p_cpl_db_backend_t db) {
    // db should be a cell from new_cpl_db_backend_tpp. On success, read the backend out with
    // cpl_dereference_pp_cpl_db_backend_t and pass it to cpl_attach. cache_size is forwarded
    // unchecked.
    return CPLDirectJNI.cpl_create_odbc_backend(name, cache_size, SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(db));
  }

  /**
   * Same cell protocol as cpl_create_odbc_backend, but the connection comes from a data source
   * name.
   */
  public static int cpl_create_odbc_backend_dsn(String dsn, int cache_size, SWIGTYPE_p_p_cpl_db_backend_t db) {
    return CPLDirectJNI.cpl_create_odbc_backend_dsn(dsn, cache_size, SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(db));
  }

  /**
   * Same cell protocol again. Only uri and api_path differ from the ODBC variants.
   */
  public static int cpl_create_rdf_backend(String uri, String api_path, int cache_size, SWIGTYPE_p_p_cpl_db_backend_t db) {
    return CPLDirectJNI
        .cpl_create_rdf_backend(uri, api_path, cache_size, SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(db));
  }

  /**
   * Unlike most methods here, there is no zero check, so a proxy is built even for address zero.
   * It is created non-owning, so the vector cell stays responsible for the memory.
   */
  public static cpl_id_timestamp_t_vector cpl_dereference_p_std_vector_cpl_id_timestamp_t(SWIGTYPE_p_std_vector_cpl_id_timestamp_t ref) {
    return new cpl_id_timestamp_t_vector(CPLDirectJNI.cpl_dereference_p_std_vector_cpl_id_timestamp_t(SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(ref)), false);
  }

  /**
   * Yields the void pointer form of a vector cell, matching the context parameter of the
   * callback-taking query methods. A zero address becomes null.
   */
  public static SWIGTYPE_p_void cpl_convert_p_std_vector_cpl_id_timestamp_t_to_p_void(SWIGTYPE_p_std_vector_cpl_id_timestamp_t obj) {
    long cPtr = CPLDirectJNI.cpl_convert_p_std_vector_cpl_id_timestamp_t_to_p_void(SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Same non-checked, non-owning wrap as the timestamp vector, for ancestry entries.
   */
  public static cpl_ancestry_entry_t_vector cpl_dereference_p_std_vector_cpl_ancestry_entry_t(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t ref) {
    return new cpl_ancestry_entry_t_vector(CPLDirectJNI.cpl_dereference_p_std_vector_cpl_ancestry_entry_t(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(ref)), false);
  }

  /**
   * Void pointer form of the ancestry vector cell, for passing as a callback context.
   */
  public static SWIGTYPE_p_void cpl_convert_p_std_vector_cpl_ancestry_entry_t_to_p_void(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t obj) {
    long cPtr = CPLDirectJNI.cpl_convert_p_std_vector_cpl_ancestry_entry_t_to_p_void(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Wraps the id/version vector without a zero check.
   */
  public static cpl_id_version_t_vector cpl_dereference_p_std_vector_cpl_id_version_t(SWIGTYPE_p_std_vector_cpl_id_version_t ref) {
    return new cpl_id_version_t_vector(CPLDirectJNI.cpl_dereference_p_std_vector_cpl_id_version_t(SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(ref)), false);
  }

  public static SWIGTYPE_p_void cpl_convert_p_std_vector_cpl_id_version_t_to_p_void(SWIGTYPE_p_std_vector_cpl_id_version_t obj) {
    long cPtr = CPLDirectJNI.cpl_convert_p_std_vector_cpl_id_version_t_to_p_void(SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Wraps the object-info vector; the memory still belongs to the cell, which is released with
   * delete_std_vector_cplxx_object_info_tp.
   */
  public static cplxx_object_info_t_vector cpl_dereference_p_std_vector_cplxx_object_info_t(SWIGTYPE_p_std_vector_cplxx_object_info_t ref) {
    return new cplxx_object_info_t_vector(CPLDirectJNI.cpl_dereference_p_std_vector_cplxx_object_info_t(SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(ref)), false);
  }

  public static SWIGTYPE_p_void cpl_convert_p_std_vector_cplxx_object_info_t_to_p_void(SWIGTYPE_p_std_vector_cplxx_object_info_t obj) {
    long cPtr = CPLDirectJNI.cpl_convert_p_std_vector_cplxx_object_info_t_to_p_void(SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Wraps the property-entry vector without taking ownership.
   */
  public static cplxx_property_entry_t_vector cpl_dereference_p_std_vector_cplxx_property_entry_t(SWIGTYPE_p_std_vector_cplxx_property_entry_t ref) {
    return new cplxx_property_entry_t_vector(CPLDirectJNI.cpl_dereference_p_std_vector_cplxx_property_entry_t(SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(ref)), false);
  }

  public static SWIGTYPE_p_void cpl_convert_p_std_vector_cplxx_property_entry_t_to_p_void(SWIGTYPE_p_std_vector_cplxx_property_entry_t obj) {
    long cPtr = CPLDirectJNI.cpl_convert_p_std_vector_cplxx_property_entry_t_to_p_void(SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Allocates an empty cell for a backend pointer. The proxy is non-owning, so it must be released
   * with delete_cpl_db_backend_tpp, or the cell outlives the proxy.
   */
  public static SWIGTYPE_p_p_cpl_db_backend_t new_cpl_db_backend_tpp() {
    long cPtr = CPLDirectJNI.new_cpl_db_backend_tpp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_db_backend_t(cPtr, false);
  }

  /**
   * Makes a new cell holding the same pointer as value. Two cells then refer to one backend;
   * deleting a cell does not touch the backend.
   */
  public static SWIGTYPE_p_p_cpl_db_backend_t copy_cpl_db_backend_tpp(SWIGTYPE_p_p_cpl_db_backend_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_db_backend_tpp(SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_db_backend_t(cPtr, false);
  }

  /**
   * Frees only the cell; the backend it points to is left alone.
   */
  public static void delete_cpl_db_backend_tpp(SWIGTYPE_p_p_cpl_db_backend_t obj) {
    CPLDirectJNI.delete_cpl_db_backend_tpp(SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(obj));
  }

  /**
   * Stores value's address into obj's cell. Both are pointer-to-pointer proxies.
   */
  public static void cpl_db_backend_tpp_assign(SWIGTYPE_p_p_cpl_db_backend_t obj, SWIGTYPE_p_p_cpl_db_backend_t value) {
    CPLDirectJNI.cpl_db_backend_tpp_assign(SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(obj), SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(value));
  }

  /**
   * Has no zero check, and the returned proxy is flagged true, which under SWIG's convention marks
   * it as owning its memory.
   */
  public static SWIGTYPE_p_p_cpl_db_backend_t cpl_db_backend_tpp_value(SWIGTYPE_p_p_cpl_db_backend_t obj) {
    return new SWIGTYPE_p_p_cpl_db_backend_t(CPLDirectJNI.cpl_db_backend_tpp_value(SWIGTYPE_p_p_cpl_db_backend_t.getCPtr(obj)), true);
  }

  /**
   * Cell for session info, to be retyped with cpl_convert_pp_cpl_session_info_t before
   * cpl_get_session_info.
   */
  public static SWIGTYPE_p_p_cpl_session_info_t new_cpl_session_info_tpp() {
    long cPtr = CPLDirectJNI.new_cpl_session_info_tpp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_session_info_t(cPtr, false);
  }

  public static SWIGTYPE_p_p_cpl_session_info_t copy_cpl_session_info_tpp(SWIGTYPE_p_p_cpl_session_info_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_session_info_tpp(SWIGTYPE_p_p_cpl_session_info_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_session_info_t(cPtr, false);
  }

  public static void delete_cpl_session_info_tpp(SWIGTYPE_p_p_cpl_session_info_t obj) {
    CPLDirectJNI.delete_cpl_session_info_tpp(SWIGTYPE_p_p_cpl_session_info_t.getCPtr(obj));
  }

  public static void cpl_session_info_tpp_assign(SWIGTYPE_p_p_cpl_session_info_t obj, SWIGTYPE_p_p_cpl_session_info_t value) {
    CPLDirectJNI.cpl_session_info_tpp_assign(SWIGTYPE_p_p_cpl_session_info_t.getCPtr(obj), SWIGTYPE_p_p_cpl_session_info_t.getCPtr(value));
  }

  public static SWIGTYPE_p_p_cpl_session_info_t cpl_session_info_tpp_value(SWIGTYPE_p_p_cpl_session_info_t obj) {
    return new SWIGTYPE_p_p_cpl_session_info_t(CPLDirectJNI.cpl_session_info_tpp_value(SWIGTYPE_p_p_cpl_session_info_t.getCPtr(obj)), true);
  }

  /**
   * Object-info cell, with the same lifecycle as the session-info cell.
   */
  public static SWIGTYPE_p_p_cpl_object_info_t new_cpl_object_info_tpp() {
    long cPtr = CPLDirectJNI.new_cpl_object_info_tpp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_object_info_t(cPtr, false);
  }

  public static SWIGTYPE_p_p_cpl_object_info_t copy_cpl_object_info_tpp(SWIGTYPE_p_p_cpl_object_info_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_object_info_tpp(SWIGTYPE_p_p_cpl_object_info_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_object_info_t(cPtr, false);
  }

  public static void delete_cpl_object_info_tpp(SWIGTYPE_p_p_cpl_object_info_t obj) {
    CPLDirectJNI.delete_cpl_object_info_tpp(SWIGTYPE_p_p_cpl_object_info_t.getCPtr(obj));
  }

  public static void cpl_object_info_tpp_assign(SWIGTYPE_p_p_cpl_object_info_t obj, SWIGTYPE_p_p_cpl_object_info_t value) {
    CPLDirectJNI.cpl_object_info_tpp_assign(SWIGTYPE_p_p_cpl_object_info_t.getCPtr(obj), SWIGTYPE_p_p_cpl_object_info_t.getCPtr(value));
  }

  public static SWIGTYPE_p_p_cpl_object_info_t cpl_object_info_tpp_value(SWIGTYPE_p_p_cpl_object_info_t obj) {
    return new SWIGTYPE_p_p_cpl_object_info_t(CPLDirectJNI.cpl_object_info_tpp_value(SWIGTYPE_p_p_cpl_object_info_t.getCPtr(obj)), true);
  }

  /**
   * Version-info cell, with the same lifecycle.
   */
  public static SWIGTYPE_p_p_cpl_version_info_t new_cpl_version_info_tpp() {
    long cPtr = CPLDirectJNI.new_cpl_version_info_tpp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_version_info_t(cPtr, false);
  }

  public static SWIGTYPE_p_p_cpl_version_info_t copy_cpl_version_info_tpp(SWIGTYPE_p_p_cpl_version_info_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_version_info_tpp(SWIGTYPE_p_p_cpl_version_info_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_cpl_version_info_t(cPtr, false);
  }

  public static void delete_cpl_version_info_tpp(SWIGTYPE_p_p_cpl_version_info_t obj) {
    CPLDirectJNI.delete_cpl_version_info_tpp(SWIGTYPE_p_p_cpl_version_info_t.getCPtr(obj));
  }

  public static void cpl_version_info_tpp_assign(SWIGTYPE_p_p_cpl_version_info_t obj, SWIGTYPE_p_p_cpl_version_info_t value) {
    CPLDirectJNI.cpl_version_info_tpp_assign(SWIGTYPE_p_p_cpl_version_info_t.getCPtr(obj), SWIGTYPE_p_p_cpl_version_info_t.getCPtr(value));
  }

  public static SWIGTYPE_p_p_cpl_version_info_t cpl_version_info_tpp_value(SWIGTYPE_p_p_cpl_version_info_t obj) {
    return new SWIGTYPE_p_p_cpl_version_info_t(CPLDirectJNI.cpl_version_info_tpp_value(SWIGTYPE_p_p_cpl_version_info_t.getCPtr(obj)), true);
  }

  /**
   * Sessions use the same cpl_id_t type as objects, so this cell can receive
   * cpl_get_current_session output or be passed wherever a session id is expected.
   */
  public static cpl_id_t new_cpl_session_tp() {
    long cPtr = CPLDirectJNI.new_cpl_session_tp();
    return (cPtr == 0) ? null : new cpl_id_t(cPtr, false);
  }

  public static cpl_id_t copy_cpl_session_tp(cpl_id_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_session_tp(cpl_id_t.getCPtr(value), value);
    return (cPtr == 0) ? null : new cpl_id_t(cPtr, false);
  }

  public static void delete_cpl_session_tp(cpl_id_t obj) {
    CPLDirectJNI.delete_cpl_session_tp(cpl_id_t.getCPtr(obj), obj);
  }

  public static void cpl_session_tp_assign(cpl_id_t obj, cpl_id_t value) {
    CPLDirectJNI.cpl_session_tp_assign(cpl_id_t.getCPtr(obj), obj, cpl_id_t.getCPtr(value), value);
  }

  /**
   * Returns an owning proxy without a zero check, unlike the new_ and copy_ methods.
   */
  public static cpl_id_t cpl_session_tp_value(cpl_id_t obj) {
    return new cpl_id_t(CPLDirectJNI.cpl_session_tp_value(cpl_id_t.getCPtr(obj), obj), true);
  }

  /**
   * Allocates a cpl_id_t to use as an out-argument for the create and lookup methods, returned
   * non-owning. Release it with delete_cpl_id_tp.
   */
  public static cpl_id_t new_cpl_id_tp() {
    long cPtr = CPLDirectJNI.new_cpl_id_tp();
    return (cPtr == 0) ? null : new cpl_id_t(cPtr, false);
  }

  public static cpl_id_t copy_cpl_id_tp(cpl_id_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_id_tp(cpl_id_t.getCPtr(value), value);
    return (cPtr == 0) ? null : new cpl_id_t(cPtr, false);
  }

  public static void delete_cpl_id_tp(cpl_id_t obj) {
    CPLDirectJNI.delete_cpl_id_tp(cpl_id_t.getCPtr(obj), obj);
  }

  public static void cpl_id_tp_assign(cpl_id_t obj, cpl_id_t value) {
    CPLDirectJNI.cpl_id_tp_assign(cpl_id_t.getCPtr(obj), obj, cpl_id_t.getCPtr(value), value);
  }

  public static cpl_id_t cpl_id_tp_value(cpl_id_t obj) {
    return new cpl_id_t(CPLDirectJNI.cpl_id_tp_value(cpl_id_t.getCPtr(obj), obj), true);
  }

  /**
   * int cell for the version out-parameters of cpl_new_version, cpl_get_version and
   * cpl_lookup_file.
   */
  public static SWIGTYPE_p_int new_cpl_version_tp() {
    long cPtr = CPLDirectJNI.new_cpl_version_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Unlike the struct copies, this takes a plain int and returns a new cell initialised to it; for
   * example, 3 yields a cell reading 3.
   */
  public static SWIGTYPE_p_int copy_cpl_version_tp(int value) {
    long cPtr = CPLDirectJNI.copy_cpl_version_tp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  public static void delete_cpl_version_tp(SWIGTYPE_p_int obj) {
    CPLDirectJNI.delete_cpl_version_tp(SWIGTYPE_p_int.getCPtr(obj));
  }

  /**
   * Writes a Java int into the cell.
   */
  public static void cpl_version_tp_assign(SWIGTYPE_p_int obj, int value) {
    CPLDirectJNI.cpl_version_tp_assign(SWIGTYPE_p_int.getCPtr(obj), value);
  }

  /**
   * Reads the cell back as a Java int; no proxy is involved.
   */
  public static int cpl_version_tp_value(SWIGTYPE_p_int obj) {
    return CPLDirectJNI.cpl_version_tp_value(SWIGTYPE_p_int.getCPtr(obj));
  }

  /**
   * Standalone session-info struct rather than a pointer cell, returned non-owning.
   */
  public static cpl_session_info_t new_cpl_session_info_tp() {
    long cPtr = CPLDirectJNI.new_cpl_session_info_tp();
    return (cPtr == 0) ? null : new cpl_session_info_t(cPtr, false);
  }

  public static cpl_session_info_t copy_cpl_session_info_tp(cpl_session_info_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_session_info_tp(cpl_session_info_t.getCPtr(value), value);
    return (cPtr == 0) ? null : new cpl_session_info_t(cPtr, false);
  }

  public static void delete_cpl_session_info_tp(cpl_session_info_t obj) {
    CPLDirectJNI.delete_cpl_session_info_tp(cpl_session_info_t.getCPtr(obj), obj);
  }

  public static void cpl_session_info_tp_assign(cpl_session_info_t obj, cpl_session_info_t value) {
    CPLDirectJNI.cpl_session_info_tp_assign(cpl_session_info_t.getCPtr(obj), obj, cpl_session_info_t.getCPtr(value), value);
  }

  /**
   * Owning proxy, created with no zero check.
   */
  public static cpl_session_info_t cpl_session_info_tp_value(cpl_session_info_t obj) {
    return new cpl_session_info_t(CPLDirectJNI.cpl_session_info_tp_value(cpl_session_info_t.getCPtr(obj), obj), true);
  }

  public static cpl_object_info_t new_cpl_object_info_tp() {
    long cPtr = CPLDirectJNI.new_cpl_object_info_tp();
    return (cPtr == 0) ? null : new cpl_object_info_t(cPtr, false);
  }

  public static cpl_object_info_t copy_cpl_object_info_tp(cpl_object_info_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_object_info_tp(cpl_object_info_t.getCPtr(value), value);
    return (cPtr == 0) ? null : new cpl_object_info_t(cPtr, false);
  }

  public static void delete_cpl_object_info_tp(cpl_object_info_t obj) {
    CPLDirectJNI.delete_cpl_object_info_tp(cpl_object_info_t.getCPtr(obj), obj);
  }

  public static void cpl_object_info_tp_assign(cpl_object_info_t obj, cpl_object_info_t value) {
    CPLDirectJNI.cpl_object_info_tp_assign(cpl_object_info_t.getCPtr(obj), obj, cpl_object_info_t.getCPtr(value), value);
  }

  public static cpl_object_info_t cpl_object_info_tp_value(cpl_object_info_t obj) {
    return new cpl_object_info_t(CPLDirectJNI.cpl_object_info_tp_value(cpl_object_info_t.getCPtr(obj), obj), true);
  }

  /**
   * Version-info struct cell, with the same new, copy, delete, assign and value set as the other
   * struct cells.
   */
  public static cpl_version_info_t new_cpl_version_info_tp() {
    long cPtr = CPLDirectJNI.new_cpl_version_info_tp();
    return (cPtr == 0) ? null : new cpl_version_info_t(cPtr, false);
  }

  public static cpl_version_info_t copy_cpl_version_info_tp(cpl_version_info_t value) {
    long cPtr = CPLDirectJNI.copy_cpl_version_info_tp(cpl_version_info_t.getCPtr(value), value);
    return (cPtr == 0) ? null : new cpl_version_info_t(cPtr, false);
  }

  public static void delete_cpl_version_info_tp(cpl_version_info_t obj) {
    CPLDirectJNI.delete_cpl_version_info_tp(cpl_version_info_t.getCPtr(obj), obj);
  }

  public static void cpl_version_info_tp_assign(cpl_version_info_t obj, cpl_version_info_t value) {
    CPLDirectJNI.cpl_version_info_tp_assign(cpl_version_info_t.getCPtr(obj), obj, cpl_version_info_t.getCPtr(value), value);
  }

  public static cpl_version_info_t cpl_version_info_tp_value(cpl_version_info_t obj) {
    return new cpl_version_info_t(CPLDirectJNI.cpl_version_info_tp_value(cpl_version_info_t.getCPtr(obj), obj), true);
  }

  /**
   * Allocates an empty vector, returned non-owning. Convert it to void for a callback context,
   * then dereference it to read the results.
   */
  public static SWIGTYPE_p_std_vector_cpl_id_timestamp_t new_std_vector_cpl_id_timestamp_tp() {
    long cPtr = CPLDirectJNI.new_std_vector_cpl_id_timestamp_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cpl_id_timestamp_t(cPtr, false);
  }

  public static SWIGTYPE_p_std_vector_cpl_id_timestamp_t copy_std_vector_cpl_id_timestamp_tp(SWIGTYPE_p_std_vector_cpl_id_timestamp_t value) {
    long cPtr = CPLDirectJNI.copy_std_vector_cpl_id_timestamp_tp(SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cpl_id_timestamp_t(cPtr, false);
  }

  public static void delete_std_vector_cpl_id_timestamp_tp(SWIGTYPE_p_std_vector_cpl_id_timestamp_t obj) {
    CPLDirectJNI.delete_std_vector_cpl_id_timestamp_tp(SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(obj));
  }

  public static void std_vector_cpl_id_timestamp_tp_assign(SWIGTYPE_p_std_vector_cpl_id_timestamp_t obj, SWIGTYPE_p_std_vector_cpl_id_timestamp_t value) {
    CPLDirectJNI.std_vector_cpl_id_timestamp_tp_assign(SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(obj), SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(value));
  }

  /**
   * Owning wrap with no zero check, in the same style as the other *_value methods.
   */
  public static SWIGTYPE_p_std_vector_cpl_id_timestamp_t std_vector_cpl_id_timestamp_tp_value(SWIGTYPE_p_std_vector_cpl_id_timestamp_t obj) {
    return new SWIGTYPE_p_std_vector_cpl_id_timestamp_t(CPLDirectJNI.std_vector_cpl_id_timestamp_tp_value(SWIGTYPE_p_std_vector_cpl_id_timestamp_t.getCPtr(obj)), true);
  }

  /**
   * Ancestry-entry vector cell, with the same lifecycle as the timestamp vector.
   */
  public static SWIGTYPE_p_std_vector_cpl_ancestry_entry_t new_std_vector_cpl_ancestry_entry_tp() {
    long cPtr = CPLDirectJNI.new_std_vector_cpl_ancestry_entry_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cpl_ancestry_entry_t(cPtr, false);
  }

  public static SWIGTYPE_p_std_vector_cpl_ancestry_entry_t copy_std_vector_cpl_ancestry_entry_tp(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t value) {
    long cPtr = CPLDirectJNI.copy_std_vector_cpl_ancestry_entry_tp(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cpl_ancestry_entry_t(cPtr, false);
  }

  public static void delete_std_vector_cpl_ancestry_entry_tp(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t obj) {
    CPLDirectJNI.delete_std_vector_cpl_ancestry_entry_tp(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(obj));
  }

  public static void std_vector_cpl_ancestry_entry_tp_assign(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t obj, SWIGTYPE_p_std_vector_cpl_ancestry_entry_t value) {
    CPLDirectJNI.std_vector_cpl_ancestry_entry_tp_assign(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(obj), SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(value));
  }

  public static SWIGTYPE_p_std_vector_cpl_ancestry_entry_t std_vector_cpl_ancestry_entry_tp_value(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t obj) {
    return new SWIGTYPE_p_std_vector_cpl_ancestry_entry_t(CPLDirectJNI.std_vector_cpl_ancestry_entry_tp_value(SWIGTYPE_p_std_vector_cpl_ancestry_entry_t.getCPtr(obj)), true);
  }

  /**
   * Id/version vector cell, with the same lifecycle.
   */
  public static SWIGTYPE_p_std_vector_cpl_id_version_t new_std_vector_cpl_id_version_tp() {
    long cPtr = CPLDirectJNI.new_std_vector_cpl_id_version_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cpl_id_version_t(cPtr, false);
  }

  public static SWIGTYPE_p_std_vector_cpl_id_version_t copy_std_vector_cpl_id_version_tp(SWIGTYPE_p_std_vector_cpl_id_version_t value) {
    long cPtr = CPLDirectJNI.copy_std_vector_cpl_id_version_tp(SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cpl_id_version_t(cPtr, false);
  }

  public static void delete_std_vector_cpl_id_version_tp(SWIGTYPE_p_std_vector_cpl_id_version_t obj) {
    CPLDirectJNI.delete_std_vector_cpl_id_version_tp(SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(obj));
  }

  public static void std_vector_cpl_id_version_tp_assign(SWIGTYPE_p_std_vector_cpl_id_version_t obj, SWIGTYPE_p_std_vector_cpl_id_version_t value) {
    CPLDirectJNI.std_vector_cpl_id_version_tp_assign(SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(obj), SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(value));
  }

  public static SWIGTYPE_p_std_vector_cpl_id_version_t std_vector_cpl_id_version_tp_value(SWIGTYPE_p_std_vector_cpl_id_version_t obj) {
    return new SWIGTYPE_p_std_vector_cpl_id_version_t(CPLDirectJNI.std_vector_cpl_id_version_tp_value(SWIGTYPE_p_std_vector_cpl_id_version_t.getCPtr(obj)), true);
  }

  /**
   * Object-info vector cell, with the same lifecycle.
   */
  public static SWIGTYPE_p_std_vector_cplxx_object_info_t new_std_vector_cplxx_object_info_tp() {
    long cPtr = CPLDirectJNI.new_std_vector_cplxx_object_info_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cplxx_object_info_t(cPtr, false);
  }

  public static SWIGTYPE_p_std_vector_cplxx_object_info_t copy_std_vector_cplxx_object_info_tp(SWIGTYPE_p_std_vector_cplxx_object_info_t value) {
    long cPtr = CPLDirectJNI.copy_std_vector_cplxx_object_info_tp(SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cplxx_object_info_t(cPtr, false);
  }

  public static void delete_std_vector_cplxx_object_info_tp(SWIGTYPE_p_std_vector_cplxx_object_info_t obj) {
    CPLDirectJNI.delete_std_vector_cplxx_object_info_tp(SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(obj));
  }

  public static void std_vector_cplxx_object_info_tp_assign(SWIGTYPE_p_std_vector_cplxx_object_info_t obj, SWIGTYPE_p_std_vector_cplxx_object_info_t value) {
    CPLDirectJNI.std_vector_cplxx_object_info_tp_assign(SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(obj), SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(value));
  }

  public static SWIGTYPE_p_std_vector_cplxx_object_info_t std_vector_cplxx_object_info_tp_value(SWIGTYPE_p_std_vector_cplxx_object_info_t obj) {
    return new SWIGTYPE_p_std_vector_cplxx_object_info_t(CPLDirectJNI.std_vector_cplxx_object_info_tp_value(SWIGTYPE_p_std_vector_cplxx_object_info_t.getCPtr(obj)), true);
  }

  /**
   * Property-entry vector cell, with the same lifecycle; free it with
   * delete_std_vector_cplxx_property_entry_tp.
   */
  public static SWIGTYPE_p_std_vector_cplxx_property_entry_t new_std_vector_cplxx_property_entry_tp() {
    long cPtr = CPLDirectJNI.new_std_vector_cplxx_property_entry_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cplxx_property_entry_t(cPtr, false);
  }

  public static SWIGTYPE_p_std_vector_cplxx_property_entry_t copy_std_vector_cplxx_property_entry_tp(SWIGTYPE_p_std_vector_cplxx_property_entry_t value) {
    long cPtr = CPLDirectJNI.copy_std_vector_cplxx_property_entry_tp(SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_std_vector_cplxx_property_entry_t(cPtr, false);
  }

  public static void delete_std_vector_cplxx_property_entry_tp(SWIGTYPE_p_std_vector_cplxx_property_entry_t obj) {
    CPLDirectJNI.delete_std_vector_cplxx_property_entry_tp(SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(obj));
  }

  public static void std_vector_cplxx_property_entry_tp_assign(SWIGTYPE_p_std_vector_cplxx_property_entry_t obj, SWIGTYPE_p_std_vector_cplxx_property_entry_t value) {
    CPLDirectJNI.std_vector_cplxx_property_entry_tp_assign(SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(obj), SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(value));
  }

  /**
   * Like the other vector *_value methods, returns a proxy flagged as owning and does not check
   * for zero.
   */
  public static SWIGTYPE_p_std_vector_cplxx_property_entry_t std_vector_cplxx_property_entry_tp_value(SWIGTYPE_p_std_vector_cplxx_property_entry_t obj) {
    return new SWIGTYPE_p_std_vector_cplxx_property_entry_t(CPLDirectJNI.std_vector_cplxx_property_entry_tp_value(SWIGTYPE_p_std_vector_cplxx_property_entry_t.getCPtr(obj)), true);
  }

}
