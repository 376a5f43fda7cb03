/*
 * cpl-odbc.cpp: the ODBC backend (unixODBC): each operation is one SQL
 * statement with bound parameters, on the tables of cpl-postgresql.sql.
 */
#include "cpl-backend.h"
#include <sql.h>
#include <sqlext.h>

#define OBJECTS "SELECT id, creation_session, creation_time, name, type, symbol FROM cpl_objects "

static const char* statements[CPL_OP_COUNT] = {
	"INSERT INTO cpl_sessions (id, username, pid, program, cmdline, start_time) VALUES (?, ?, ?, ?, ?, ?)",
	"SELECT username, pid, program, cmdline, start_time FROM cpl_sessions WHERE id = ?",
	"INSERT INTO cpl_objects (id, name, type, symbol, creation_session, creation_time) VALUES (?, ?, ?, ?, ?, ?)",
	OBJECTS "WHERE id = ?",
	OBJECTS "ORDER BY creation_time, id",
	"SELECT id, creation_time FROM cpl_objects WHERE name = ? AND type = ? AND symbol = ?"
			" ORDER BY creation_time DESC, id DESC",
	"INSERT INTO cpl_versions (id, version, session, creation_time) VALUES (?, ?, ?, ?)",
	"SELECT version, session, creation_time FROM cpl_versions WHERE id = ?",
	"INSERT INTO cpl_flows (to_id, to_version, from_id, from_version, type) VALUES (?, ?, ?, ?, ?)",
	"SELECT to_version, from_id, from_version, type FROM cpl_flows WHERE to_id = ?",
	"INSERT INTO cpl_properties (id, version, name, value) VALUES (?, ?, ?, ?)",
	"SELECT version, name, value FROM cpl_properties WHERE id = ?",
	"SELECT p.id, p.version FROM cpl_properties p JOIN cpl_versions v ON v.id = p.id AND v.version = p.version"
			" WHERE p.name = ? AND p.value = ? ORDER BY v.creation_time DESC, p.id DESC, p.version DESC",
};

struct odbc_backend : _cpl_db_backend_t {
	SQLHENV env = SQL_NULL_HENV;
	SQLHDBC dbc = SQL_NULL_HDBC;

	~odbc_backend() {
		SQLDisconnect(dbc);
		SQLFreeHandle(SQL_HANDLE_DBC, dbc);
		SQLFreeHandle(SQL_HANDLE_ENV, env);
	}

	cpl_return_t run(int op, const std::vector<std::string>& params, cpl_rows_t* rows) {
		SQLHSTMT stmt;
		if (!SQL_SUCCEEDED(SQLAllocHandle(SQL_HANDLE_STMT, dbc, &stmt))) return CPL_E_DB_CONNECTION_ERROR;
		std::vector<SQLLEN> lengths(params.size(), SQL_NTS);
		bool ok = SQL_SUCCEEDED(SQLPrepare(stmt, (SQLCHAR*) statements[op], SQL_NTS));
		for (size_t i = 0; ok && i < params.size(); i++)
			ok = SQL_SUCCEEDED(SQLBindParameter(stmt, i + 1, SQL_PARAM_INPUT, SQL_C_CHAR, SQL_VARCHAR,
					params[i].size() + 1, 0, (SQLPOINTER) params[i].c_str(), 0, &lengths[i]));
		ok = ok && SQL_SUCCEEDED(SQLExecute(stmt));
		SQLSMALLINT columns = 0;
		if (ok && rows != NULL) ok = SQL_SUCCEEDED(SQLNumResultCols(stmt, &columns));
		SQLRETURN fetched = SQL_NO_DATA;
		while (ok && columns > 0 && SQL_SUCCEEDED(fetched = SQLFetch(stmt))) {
			rows->emplace_back();
			for (SQLUSMALLINT c = 1; c <= columns; c++) {
				std::string value;
				char part[1024];
				SQLLEN length;
				SQLRETURN r;
				while (SQL_SUCCEEDED(r = SQLGetData(stmt, c, SQL_C_CHAR, part, sizeof part, &length))
						&& length != SQL_NULL_DATA) {
					value.append(part, length == SQL_NO_TOTAL || length >= (SQLLEN) sizeof part ? sizeof part - 1 : length);
					if (r == SQL_SUCCESS) break;
				}
				rows->back().push_back(value);
			}
		}
		if (ok && columns > 0 && fetched != SQL_NO_DATA) ok = false;
		SQLFreeHandle(SQL_HANDLE_STMT, stmt);
		return ok ? CPL_OK : CPL_E_STATEMENT_ERROR;
	}
};

/* Connects to a data source name, or with a connection string */
static cpl_return_t odbc_connect(const char* target, bool dsn, cpl_db_backend_t** db) {
	*db = NULL;
	odbc_backend* b = new odbc_backend();
	SQLAllocHandle(SQL_HANDLE_ENV, SQL_NULL_HANDLE, &b->env);
	SQLSetEnvAttr(b->env, SQL_ATTR_ODBC_VERSION, (SQLPOINTER) SQL_OV_ODBC3, 0);
	SQLAllocHandle(SQL_HANDLE_DBC, b->env, &b->dbc);
	SQLRETURN r = dsn ? SQLConnect(b->dbc, (SQLCHAR*) target, SQL_NTS, NULL, 0, NULL, 0)
			: SQLDriverConnect(b->dbc, NULL, (SQLCHAR*) target, SQL_NTS, NULL, 0, NULL, SQL_DRIVER_NOPROMPT);
	if (!SQL_SUCCEEDED(r)) {
		delete b;
		return CPL_E_DB_CONNECTION_ERROR;
	}
	*db = b;
	return CPL_OK;
}

cpl_return_t cpl_create_odbc_backend(const char* connection_string, int, cpl_db_backend_t** db) {
	return odbc_connect(connection_string, false, db);
}

cpl_return_t cpl_create_odbc_backend_dsn(const char* dsn, int, cpl_db_backend_t** db) {
	return odbc_connect(dsn, true, db);
}
