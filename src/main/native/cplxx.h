/*
 * cplxx.h: the C++ side of CPL: result entries and the collectors that gather a
 * query's callbacks into a std::vector given as the context.
 */
#ifndef CPLXX_H
#define CPLXX_H

#include "cpl.h"
#include <string>
#include <vector>

typedef struct cpl_id_timestamp {
	cpl_id_t id;
	unsigned long timestamp;
} cpl_id_timestamp_t;

typedef struct cpl_id_version {
	cpl_id_t id;
	cpl_version_t version;
} cpl_id_version_t;

typedef struct cpl_ancestry_entry {
	cpl_id_t query_object_id;
	cpl_version_t query_object_version;
	cpl_id_t other_object_id;
	cpl_version_t other_object_version;
	int type;
} cpl_ancestry_entry_t;

typedef struct cplxx_object_info {
	cpl_id_t id;
	cpl_version_t version;
	cpl_session_t creation_session;
	unsigned long creation_time;
	std::string name;
	std::string type;
	std::string symbol;
} cplxx_object_info_t;

typedef struct cplxx_property_entry {
	cpl_id_t id;
	cpl_version_t version;
	std::string key;
	std::string value;
} cplxx_property_entry_t;

#ifndef SWIG
/* Each appends its entry to the std::vector of that entry type at context */
int cpl_cb_collect_id_timestamp_vector(const cpl_id_t id, const unsigned long timestamp, void* context);
int cpl_cb_collect_object_info_vector(const cpl_object_info_t* info, void* context);
int cpl_cb_collect_ancestry_vector(const cpl_id_t query_object_id, const cpl_version_t query_object_version,
		const cpl_id_t other_object_id, const cpl_version_t other_object_version, const int type, void* context);
int cpl_cb_collect_properties_vector(const cpl_id_t id, const cpl_version_t version, const char* key,
		const char* value, void* context);
int cpl_cb_collect_property_lookup_vector(const cpl_id_t id, const cpl_version_t version, const char* key,
		const char* value, void* context);
#endif

#endif
