/*
 * CPLDirect.i: the SWIG interface from which the Java classes of CPLDirect are
 * generated over cpl.h and cplxx.h.
 */
%module CPLDirect

%pragma(java) jniclasscode=%{
  static {
    System.loadLibrary("CPLDirect");
  }
%}

%{
#include "cpl.h"
#include "cplxx.h"
typedef cpl_db_backend_t* p_cpl_db_backend_t;
%}

%include "std_string.i"
%include "std_vector.i"
%include "cpointer.i"

%include "cpl.h"
%include "cplxx.h"

%pointer_functions(p_cpl_db_backend_t, cpl_db_backend_tpp);
%pointer_functions(cpl_session_t, cpl_session_tp);
%pointer_functions(cpl_id_t, cpl_id_tp);
%pointer_functions(cpl_version_t, cpl_version_tp);

%inline %{
struct _cpl_db_backend_t* cpl_dereference_pp_cpl_db_backend_t(p_cpl_db_backend_t* pp) { return *pp; }
%}

/* An info struct T_t: pointers to it, and a T_t* to pass as the T_t** of a call and read back */
%define CPL_INFO(T)
%{ typedef T ## _t* p_ ## T ## _t; %}
%pointer_functions(p_ ## T ## _t, T ## _tpp);
%pointer_functions(T ## _t, T ## _tp);
%inline %{
T ## _t* cpl_dereference_pp_ ## T ## _t(p_ ## T ## _t* pp) { return *pp; }
T ## _t** cpl_convert_pp_ ## T ## _t(p_ ## T ## _t* pp) { return pp; }
%}
%enddef

CPL_INFO(cpl_session_info)
CPL_INFO(cpl_object_info)
CPL_INFO(cpl_version_info)

/* A std::vector<T> that a collector fills through the void* context of a call */
%define CPL_VECTOR(T)
%template(T ## _vector) std::vector<T>;
%{ typedef std::vector<T> std_vector_ ## T; %}
%pointer_functions(std_vector_ ## T, std_vector_ ## T ## p);
%inline %{
std::vector<T>& cpl_dereference_p_std_vector_ ## T(std_vector_ ## T* ref) { return *ref; }
void* cpl_convert_p_std_vector_ ## T ## _to_p_void(std_vector_ ## T* obj) { return obj; }
%}
%enddef

CPL_VECTOR(cpl_id_timestamp_t)
CPL_VECTOR(cpl_ancestry_entry_t)
CPL_VECTOR(cpl_id_version_t)
CPL_VECTOR(cplxx_object_info_t)
CPL_VECTOR(cplxx_property_entry_t)

%javaconst(0);
%constant int (*cpl_cb_collect_id_timestamp_vector)(const cpl_id_t, const unsigned long, void*)
		= cpl_cb_collect_id_timestamp_vector;
%constant int (*cpl_cb_collect_object_info_vector)(const cpl_object_info_t*, void*)
		= cpl_cb_collect_object_info_vector;
%constant int (*cpl_cb_collect_ancestry_vector)(const cpl_id_t, const cpl_version_t, const cpl_id_t,
		const cpl_version_t, const int, void*) = cpl_cb_collect_ancestry_vector;
%constant int (*cpl_cb_collect_properties_vector)(const cpl_id_t, const cpl_version_t, const char*, const char*,
		void*) = cpl_cb_collect_properties_vector;
%constant int (*cpl_cb_collect_property_lookup_vector)(const cpl_id_t, const cpl_version_t, const char*,
		const char*, void*) = cpl_cb_collect_property_lookup_vector;
