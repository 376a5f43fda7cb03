-- The tables of CPL's ODBC backend, for PostgreSQL. Ids are 32 hex digits, times UNIX seconds.
CREATE TABLE IF NOT EXISTS cpl_sessions (
	id CHAR(32) PRIMARY KEY,
	username TEXT,
	pid INT,
	program TEXT,
	cmdline TEXT,
	start_time BIGINT);

CREATE TABLE IF NOT EXISTS cpl_objects (
	id CHAR(32) PRIMARY KEY,
	name TEXT,
	type TEXT,
	symbol TEXT,
	creation_session CHAR(32),
	creation_time BIGINT);
CREATE INDEX IF NOT EXISTS cpl_objects_name ON cpl_objects (name, type, symbol);

CREATE TABLE IF NOT EXISTS cpl_versions (
	id CHAR(32) REFERENCES cpl_objects,
	version INT,
	session CHAR(32),
	creation_time BIGINT,
	PRIMARY KEY (id, version));

CREATE TABLE IF NOT EXISTS cpl_flows (
	to_id CHAR(32),
	to_version INT,
	from_id CHAR(32),
	from_version INT,
	type INT,
	FOREIGN KEY (to_id, to_version) REFERENCES cpl_versions,
	FOREIGN KEY (from_id, from_version) REFERENCES cpl_versions);
CREATE INDEX IF NOT EXISTS cpl_flows_to ON cpl_flows (to_id);

CREATE TABLE IF NOT EXISTS cpl_properties (
	id CHAR(32),
	version INT,
	name TEXT,
	value TEXT,
	FOREIGN KEY (id, version) REFERENCES cpl_versions);
CREATE INDEX IF NOT EXISTS cpl_properties_id ON cpl_properties (id);
CREATE INDEX IF NOT EXISTS cpl_properties_name ON cpl_properties (name, value);
