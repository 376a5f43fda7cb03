/*
 * cpl-backend.h: what the core asks of a database backend: a few named
 * operations with string parameters, answered with string rows.
 */
#ifndef CPL_BACKEND_H
#define CPL_BACKEND_H

#include "cpl.h"
#include <string>
#include <vector>

#define CHECK(x) do { cpl_return_t r_ = (x); if (!cpl_is_ok(r_)) return r_; } while (0)

/* Parameters and the columns of the rows that each operation gives back */
enum cpl_op {
	CPL_OP_ADD_SESSION,     /* id, user, pid, program, cmdline, start_time */
	CPL_OP_GET_SESSION,     /* id -> user, pid, program, cmdline, start_time */
	CPL_OP_ADD_OBJECT,      /* id, name, type, symbol, creation_session, creation_time */
	CPL_OP_GET_OBJECT,      /* id -> id, creation_session, creation_time, name, type, symbol */
	CPL_OP_ALL_OBJECTS,     /* -> the same for each object, oldest first */
	CPL_OP_FIND_OBJECTS,    /* name, type, symbol -> id, creation_time, newest first */
	CPL_OP_ADD_VERSION,     /* id, version, session, creation_time */
	CPL_OP_GET_VERSIONS,    /* id -> version, session, creation_time */
	CPL_OP_ADD_FLOW,        /* to_id, to_version, from_id, from_version, type */
	CPL_OP_GET_FLOWS,       /* to_id -> to_version, from_id, from_version, type */
	CPL_OP_ADD_PROPERTY,    /* id, version, key, value */
	CPL_OP_GET_PROPERTIES,  /* id -> version, key, value */
	CPL_OP_LOOKUP_PROPERTY, /* key, value -> id, version, newest version first */
	CPL_OP_COUNT
};

typedef std::vector<std::vector<std::string> > cpl_rows_t;

struct _cpl_db_backend_t {
	virtual ~_cpl_db_backend_t() {}
	/* Runs op with its parameters; a query's rows are appended to rows */
	virtual cpl_return_t run(int op, const std::vector<std::string>& params, cpl_rows_t* rows) = 0;
};

#endif
