/*
 * cpl.h: the C interface of the Core Provenance Library (CPL), which records
 * objects, sessions, versions, data and control flows and properties in a
 * database backend and queries them back.
 */
#ifndef CPL_H
#define CPL_H

#ifdef __cplusplus
extern "C" {
#endif

typedef int cpl_return_t;
typedef int cpl_version_t;

/* An id made by the library: one random hi per session, lo counting up */
typedef struct cpl_id {
	unsigned long long hi;
	unsigned long long lo;
} cpl_id_t;

typedef cpl_id_t cpl_session_t;

extern const cpl_id_t CPL_NONE;

#define CPL_OK 0
#define CPL_S_DUPLICATE_IGNORED 1
#define CPL_S_OBJECT_CREATED 2
#define CPL_E_INVALID_ARGUMENT -1
#define CPL_E_DB_CONNECTION_ERROR -2
#define CPL_E_ALREADY_INITIALIZED -3
#define CPL_E_NOT_INITIALIZED -4
#define CPL_E_STATEMENT_ERROR -5
#define CPL_E_NOT_FOUND -6
#define CPL_E_INVALID_VERSION -7

#define CPL_VERSION_NONE -1

#define CPL_DATA_FLOW 0x100
#define CPL_CONTROL_FLOW 0x200
#define CPL_DATA_INPUT (CPL_DATA_FLOW | 1)
#define CPL_DATA_COPY (CPL_DATA_FLOW | 2)
#define CPL_CONTROL_OP (CPL_CONTROL_FLOW | 1)
#define CPL_CONTROL_START (CPL_CONTROL_FLOW | 2)

#define CPL_P_SHA1 "SHA1"

typedef struct cpl_session_info {
	cpl_session_t id;
	char* user;
	int pid;
	char* program;
	char* cmdline;
	unsigned long start_time;
} cpl_session_info_t;

typedef struct cpl_object_info {
	cpl_id_t id;
	cpl_version_t version;
	cpl_session_t creation_session;
	unsigned long creation_time;
	char* name;
	char* type;
	char* symbol;
} cpl_object_info_t;

typedef struct cpl_version_info {
	cpl_id_t id;
	cpl_version_t version;
	cpl_session_t session;
	unsigned long creation_time;
} cpl_version_info_t;

/* The SHA-1 of a file as 40 lowercase hex digits */
typedef struct cpl_sha1 {
	char hex[41];
} cpl_sha1_t;

typedef int (*cpl_id_timestamp_iterator_t)(const cpl_id_t id, const unsigned long timestamp, void* context);
typedef int (*cpl_object_info_iterator_t)(const cpl_object_info_t* info, void* context);
typedef int (*cpl_ancestry_iterator_t)(const cpl_id_t query_object_id, const cpl_version_t query_object_version,
		const cpl_id_t other_object_id, const cpl_version_t other_object_version, const int type, void* context);
typedef int (*cpl_property_iterator_t)(const cpl_id_t id, const cpl_version_t version, const char* key,
		const char* value, void* context);

struct _cpl_db_backend_t;
#ifndef SWIG
typedef struct _cpl_db_backend_t cpl_db_backend_t;
#endif

int cpl_is_ok(cpl_return_t retval);
void cpl_id_copy(cpl_id_t* dst, const cpl_id_t* src);
int cpl_id_cmp(const cpl_id_t* id1, const cpl_id_t* id2);
long long cpl_hash_int64(const long long x);
long long cpl_hash_id(const cpl_id_t id);
const char* cpl_error_string(cpl_return_t error);

cpl_return_t cpl_attach(struct _cpl_db_backend_t* db);
cpl_return_t cpl_detach(void);

cpl_return_t cpl_create_object(const char* name, const char* type, const char* symbol, cpl_id_t* id,
		const cpl_session_t session);
cpl_return_t cpl_lookup_object(const char* name, const char* type, const char* symbol, cpl_id_t* id);
cpl_return_t cpl_lookup_object_ext(const char* name, const char* type, const char* symbol, const int limit,
		cpl_id_timestamp_iterator_t callback, void* context);
cpl_return_t cpl_lookup_or_create_object(const char* name, const char* type, const char* symbol, cpl_id_t* id,
		const cpl_session_t session);

cpl_return_t cpl_data_flow(const cpl_id_t src, const cpl_id_t tgt, const int type);
cpl_return_t cpl_data_flow_ext(const cpl_id_t src, const cpl_id_t tgt, const int type, const cpl_version_t mapping);
cpl_return_t cpl_control_flow(const cpl_id_t src, const cpl_id_t tgt, const int type);
cpl_return_t cpl_control_flow_ext(const cpl_id_t src, const cpl_id_t tgt, const int type,
		const cpl_version_t mapping);

cpl_return_t cpl_add_property(const cpl_id_t id, const char* key, const char* value);
cpl_return_t cpl_new_version(const cpl_id_t id, cpl_version_t* version);
cpl_return_t cpl_get_version(const cpl_id_t id, cpl_version_t* version);

cpl_return_t cpl_get_current_session(cpl_session_t* session);
cpl_return_t cpl_get_session_info(const cpl_session_t session, cpl_session_info_t** info);
cpl_return_t cpl_free_session_info(cpl_session_info_t* info);
cpl_return_t cpl_get_all_objects(const int limit, cpl_object_info_iterator_t handler, void* context);
cpl_return_t cpl_get_object_info(const cpl_id_t id, cpl_object_info_t** info);
cpl_return_t cpl_free_object_info(cpl_object_info_t* info);
cpl_return_t cpl_get_version_info(const cpl_id_t id, const cpl_version_t version, cpl_version_info_t** info);
cpl_return_t cpl_free_version_info(cpl_version_info_t* info);

cpl_return_t cpl_get_object_ancestry(const cpl_id_t id, const cpl_version_t version, const int flow_types,
		const int max_levels, cpl_ancestry_iterator_t handler, void* context);
cpl_return_t cpl_get_properties(const cpl_id_t id, const cpl_version_t version, const char* key,
		cpl_property_iterator_t handler, void* context);
cpl_return_t cpl_lookup_by_property(const char* key, const char* value, cpl_property_iterator_t handler,
		void* context);

cpl_return_t cpl_file_sha1(const char* filename, cpl_sha1_t* sha1);
cpl_return_t cpl_lookup_file(const char* checksum, const int limit, cpl_id_t* id, cpl_version_t* version);

/* Backends; cache_size is accepted and does nothing */
cpl_return_t cpl_create_odbc_backend(const char* connection_string, int cache_size, cpl_db_backend_t** db);
cpl_return_t cpl_create_odbc_backend_dsn(const char* dsn, int cache_size, cpl_db_backend_t** db);
cpl_return_t cpl_create_rdf_backend(const char* uri, const char* api_path, int cache_size, cpl_db_backend_t** db);

#ifdef __cplusplus
}
#endif

#endif
