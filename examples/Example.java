/*
 * Connects to an RDF or ODBC backend picked by the first argument, records an input file, a sort
 * process and an output file joined by a data flow and a control flow, and gives the output a
 * property and a new version. It then prints the session, the output's ancestry and its
 * properties, and detaches. Every status goes through check, so each step can assume the ones
 * before it succeeded.
 */
import static swig.direct.CPLDirect.CPLDirect.*;

import swig.direct.CPLDirect.*;

/** Records a little provenance and reads it back: Example.java (ODBC connection string | rdf URI API_PATH) */
public class Example {
  /**
   * When cpl_is_ok reports failure, prints the library's message and exits with status 1.
   * Otherwise returns the code unchanged, so success codes other than CPL_OK also pass.
   */
  static int check(int result) {
    if (cpl_is_ok(result) == 0) {
      System.err.println("Error: " + cpl_error_string(result));
      System.exit(1);
    }
    return result;
  }

  /**
   * Prints the high half in hexadecimal and the low half in decimal, so hi 255 and lo 7 come out
   * as "ff:7".
   */
  static String id(cpl_id_t id) {
    return id.getHi().toString(16) + ":" + id.getLo();
  }

  public static void main(String[] args) {
    SWIGTYPE_p_p_cpl_db_backend_t db = new_cpl_db_backend_tpp();
    // With "rdf" first, args[1] and args[2] are passed as the two RDF endpoint arguments. Any
    // other first argument is taken as the ODBC connection string.
    check(args[0].equals("rdf") ? cpl_create_rdf_backend(args[1], args[2], 0, db) : cpl_create_odbc_backend(args[0], 0, db));
    check(cpl_attach(cpl_dereference_pp_cpl_db_backend_t(db)));

    cpl_id_t input = new cpl_id_t(), tool = new cpl_id_t(), output = new cpl_id_t(), session = new cpl_id_t();
    check(cpl_create_object("input.csv", "file", "", input, getCPL_NONE()));
    check(cpl_create_object("sort", "process", "", tool, getCPL_NONE()));
    check(cpl_create_object("output.csv", "file", "", output, getCPL_NONE()));
    check(cpl_data_flow(input, output, CPL_DATA_INPUT));
    check(cpl_control_flow(tool, output, CPL_CONTROL_OP));
    check(cpl_add_property(output, "rows", "42"));
    check(cpl_new_version(output, new_cpl_version_tp()));

    check(cpl_get_current_session(session));
    SWIGTYPE_p_p_cpl_session_info_t info = new_cpl_session_info_tpp();
    check(cpl_get_session_info(session, cpl_convert_pp_cpl_session_info_t(info)));
    cpl_session_info_t s = cpl_dereference_pp_cpl_session_info_t(info);
    System.out.println("session " + id(s.getId()) + ": " + s.getUser() + ", pid " + s.getPid() + ", " + s.getProgram());
    cpl_free_session_info(s);

    System.out.println("ancestry of output.csv " + id(output) + ":");
    SWIGTYPE_p_std_vector_cpl_ancestry_entry_t ancestry = new_std_vector_cpl_ancestry_entry_tp();
    // No version filter, no flow-type filter and no level limit, so every ancestry entry of output
    // is collected into the vector.
    check(cpl_get_object_ancestry(output, CPL_VERSION_NONE, 0, 0, cpl_cb_collect_ancestry_vector,
        cpl_convert_p_std_vector_cpl_ancestry_entry_t_to_p_void(ancestry)));
    for (cpl_ancestry_entry_t e : cpl_dereference_p_std_vector_cpl_ancestry_entry_t(ancestry)) {
      System.out.printf("  %d <- %s %d, type 0x%x%n", e.getQuery_object_version(), id(e.getOther_object_id()),
          e.getOther_object_version(), e.getType());
    }
    System.out.println("properties:");
    SWIGTYPE_p_std_vector_cplxx_property_entry_t properties = new_std_vector_cplxx_property_entry_tp();
    check(cpl_get_properties(output, CPL_VERSION_NONE, null, cpl_cb_collect_properties_vector,
        cpl_convert_p_std_vector_cplxx_property_entry_t_to_p_void(properties)));
    for (cplxx_property_entry_t e : cpl_dereference_p_std_vector_cplxx_property_entry_t(properties)) {
      System.out.println("  " + e.getVersion() + ": " + e.getKey() + " = " + e.getValue());
    }
    check(cpl_detach());
  }
}
