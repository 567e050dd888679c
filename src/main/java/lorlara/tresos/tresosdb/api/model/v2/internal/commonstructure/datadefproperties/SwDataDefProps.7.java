package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

/**
 * This class represents <code>SwDataDefProps</code> objects.
 */

public class SwDataDefProps extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps,lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {


	private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType m_valueAxisDataType = null;

	private lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr m_dataConstr = null;

	private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit m_unit = null;

	private boolean m_dbIsSetValueAxisDataType = false;

	/**
	 * Writes the value-axis reference column for this row. It does nothing while this object is
	 * not persistent, so transient objects can point at transient ones.
	 */
	private void dbSetValueAxisDataType(final IApplicationPrimitiveDataType valueAxisDataType,final int direction) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		// This check runs before the flag test, so a non-persistent target is rejected even when
		// the column is already written.
		if (!valueAxisDataType.dbIsPersistent()) {
			throw new TresosDBException(8,
			lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps","valueAxisDataType",getNearestIdentifiableAsPath(),"IApplicationPrimitiveDataType"));
		}
		// Once the column is written, later calls do nothing, even for a different target. A
		// replacement has to clear the flag through the unset path first.
		if (m_dbIsSetValueAxisDataType) {
			return;
		}

			final long otherId = valueAxisDataType.dbGetId();

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetValueAxisDataType");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetValueAxisDataType", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_ValueAxisDataType_ID"}));
				}

				// Parameter 1 is the new column value (the referenced id). Parameter 2 selects
				// this row by its ID.
				query.setLong(1,otherId);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update succeeded. On failure it stays false, so a
				// later save writes the column again.
				m_dbIsSetValueAxisDataType = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}}

	/**
	 * Nulls the value-axis column when this row is known to hold a reference.
	 */
	private void dbUnsetValueAxisDataType(final IApplicationPrimitiveDataType valueAxisDataType) {
		// The flag is cleared even when nothing is written, so a later set on a persistent object
		// performs the update.
		if (!dbIsPersistent() || !m_dbIsSetValueAxisDataType) {
			m_dbIsSetValueAxisDataType = false;
			return;
		}


		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetValueAxisDataType");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetValueAxisDataType", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_ValueAxisDataType_ID"}));
				}

				// Writes SQL NULL into the reference column. Parameter 2 again selects this row.
				query.setNull(1,java.sql.Types.INTEGER);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// The flag is cleared even if the update failed and the error was only queued.
		m_dbIsSetValueAxisDataType = false;
	}

	/**
	 * Loads the value-axis reference for every SwDataDefProps row in one query, not just this one.
	 * Cache slot 8 records that this was done for the type.
	 */
	protected void dbLoadValueAxisDataType(final boolean recurse) {
	 if (!dbIsPersistent()) {
	 	return;
	 }

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			// Without recurse, the query runs once per type. Later calls rely on fields filled by
			// the first load.
			if (!recurse && cache.isLoaded(dbGetType(),8)) {
				return;
			}
			// Columns read from each referenced row when it is materialised.
			final java.util.List<java.lang.String> dbLoadAttributesValueAxisDataType = java.util.Arrays.asList(
			"category",
			"uuid",
			"shortName");

				java.sql.PreparedStatement query = 
					accessor.getPreparedStatement("SwDataDefProps_dbLoadValueAxisDataType");
				try {
					if (query == null) {
						// Unlike the other two loads, this join names a type column
						// ("AutosarDataType_Type") where the others pass null.
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadValueAxisDataType", accessor.createSelectIdsFromJoin(
						"SWC2_AutosarDataType","ID",
						"AutosarDataType_Type",
						"CMN2_SwDataDefProps",
						"ID","SwDataDefProps_ValueAxisDataType_ID",
						dbLoadAttributesValueAxisDataType.<String>toArray(new String[dbLoadAttributesValueAxisDataType.size()])));
					}

				final java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IApplicationPrimitiveDataType>>
				 referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IApplicationPrimitiveDataType>>();

				// Fills referencedIds with pairs of (SwDataDefProps row id, referenced object) for
				// every row whose column is not null.
				ApplicationPrimitiveDataType.dbClassLoadApplicationPrimitiveDataType(m_tresosDB,query,dbLoadAttributesValueAxisDataType,recurse
				,referencedIds);

				// Cleared first so that this object ends up null when no row refers from it. Other
				// cached objects keep their values unless a pair names them.
				m_valueAxisDataType = null;
				boolean isDbClassLoadSwDataDefProps = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IApplicationPrimitiveDataType> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps other
					 = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity(dbGetType(),id);
					// A missing owner triggers at most one class-wide load of SwDataDefProps per
					// call. Owners still absent afterwards are skipped.
					if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
						dbClassLoadSwDataDefProps(m_tresosDB,false);
						isDbClassLoadSwDataDefProps = true;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity
						(dbGetType(),id);
					}
					// instanceof also filters out a null lookup result.
					if ((other instanceof SwDataDefProps)) {
						((SwDataDefProps) other).m_valueAxisDataType = referencedId.getLast();
						((SwDataDefProps) other).m_dbIsSetValueAxisDataType = true;
					}
				}
				// Marked loaded even when no pairs came back, so an empty result is not queried
				// again.
				cache.setLoaded(dbGetType(),8);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}}

	/**
	 * Persists the in-memory reference. A null reference is left as it is in the database rather
	 * than nulled.
	 */
	protected void dbSaveValueAxisDataType(int direction) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_valueAxisDataType == null) {
			return;
		}
		dbSetValueAxisDataType(m_valueAxisDataType,direction);
}

	/**
	 * setDataConstr declares TresosDBException, yet this wrapper declares nothing. That compiles
	 * only because the exception is unchecked, so it propagates from here.
	 */
	protected void setDataConstr_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) {
		setDataConstr(dataConstr);
	}

	/**
	 * The cast fails with ClassCastException if the stored IDataConstr is not the internal
	 * DataConstr class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr getDataConstr_() {
		dbLoadDataConstr(false);
		checkDataConstr();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr) m_dataConstr;
	}

	/**
	 * Loads first so the identity check below compares against the stored value, not an unloaded
	 * null.
	 */
	@Override
	public void setDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) throws TresosDBException {
		dbLoadDataConstr(false);
		// Setting the same instance again, or null over null, causes no database write.
		if (m_dataConstr == dataConstr) {
			return;
		}
		checkSetDataConstr(dataConstr);
		// The old reference must be unset before assigning. dbSetDataConstr returns early while
		// m_dbIsSetDataConstr is true.
		if (m_dataConstr != null) {
			dbUnsetDataConstr(m_dataConstr);
		}
		m_dataConstr = dataConstr;
		if (m_dataConstr != null) {
			dbSetDataConstr(m_dataConstr);
		}
	}

	/**
	 * Rejects a reference into a different TresosDB instance. A null argument, or either side
	 * having no TresosDB, is accepted.
	 */
	private void checkSetDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) throws TresosDBException {
		if (dataConstr == null) {
			return;
		}
		if (dbGetTresosDB() != null && dataConstr.dbGetTresosDB() != null && dbGetTresosDB() != dataConstr.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDataConstr() throws TresosDBException {
		setDataConstr(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr getDataConstr() throws TresosDBException {
		dbLoadDataConstr(false);
		checkDataConstr();
		return m_dataConstr;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr getValidDataConstr() throws TresosDBException {
		// Throws instead of returning null when no data constraint is set.
		if (!isDataConstrValid()) {
			throw newInvalidQueryException("DataConstr");
		}
		return getDataConstr();
	}

	@Override
	public boolean isDataConstrValid() throws TresosDBException {
		dbLoadDataConstr(false);
		checkDataConstr();
		return m_dataConstr != null;
	}

	@Override
	public boolean isDataConstrOptional() {
		return true;
	}

	/**
	 * Drops a reference to an object that is no longer persistent by setting null, which also
	 * nulls the column. Getters call this, so reading can write.
	 */
	private void checkDataConstr() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_dataConstr != null && !m_dataConstr.dbIsPersistent()) {
			setDataConstr(null);
		}
	}

	private void dbSetDataConstr(
		lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) throws TresosDBException {
		// Direction 3 is what the setter path uses. dbSaveDataConstr passes its own value.
		dbSetDataConstr(dataConstr,3);
	}

	/**
	 * True while the DataConstr column of this row is known to hold the current reference. It
	 * guards the set and unset paths the same way as the value-axis flag.
	 */
	private boolean m_dbIsSetDataConstr = false;

	/**
	 * Same write protocol as the value-axis reference: skip when transient, reject a
	 * non-persistent target, write once until unset.
	 */
	private void dbSetDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr,final int direction) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		if (!dataConstr.dbIsPersistent()) {
			throw new TresosDBException(8,
			lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps","dataConstr",getNearestIdentifiableAsPath(),"IDataConstr"));
		}
		if (m_dbIsSetDataConstr) {
			return;
		}

			final long otherId = dataConstr.dbGetId();

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetDataConstr", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_DataConstr_ID"}));
				}

				query.setLong(1,otherId);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetDataConstr = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}}

	/**
	 * Same unset protocol as the value axis. The flag ends false whether or not the update
	 * succeeded.
	 */
	private void dbUnsetDataConstr(final lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr dataConstr) {
		if (!dbIsPersistent() || !m_dbIsSetDataConstr) {
			m_dbIsSetDataConstr = false;
			return;
		}


		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetDataConstr");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetDataConstr", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_DataConstr_ID"}));
				}

				query.setNull(1,java.sql.Types.INTEGER);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		m_dbIsSetDataConstr = false;
	}

	/**
	 * Class-wide load of the DataConstr reference into cache slot 9, following the same steps as
	 * the value-axis load.
	 */
	protected void dbLoadDataConstr(final boolean recurse) {
	 if (!dbIsPersistent()) {
	 	return;
	 }

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),9)) {
				return;
			}
			final java.util.List<java.lang.String> dbLoadAttributesDataConstr = java.util.Arrays.asList(
			"category",
			"uuid",
			"shortName");

				java.sql.PreparedStatement query = 
					accessor.getPreparedStatement("SwDataDefProps_dbLoadDataConstr");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadDataConstr", accessor.createSelectIdsFromJoin(
						"CMN2_DataConstr","ID",null,
						"CMN2_SwDataDefProps",
						"ID","SwDataDefProps_DataConstr_ID",
						dbLoadAttributesDataConstr.<String>toArray(new String[dbLoadAttributesDataConstr.size()])));
					}

				final java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDataConstr>>
				 referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDataConstr>>();

				DataConstr.dbClassLoadDataConstr(m_tresosDB,query,dbLoadAttributesDataConstr,recurse,referencedIds);

				m_dataConstr = null;
				boolean isDbClassLoadSwDataDefProps = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IDataConstr> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps other
					 = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity(dbGetType(),id);
					if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
						dbClassLoadSwDataDefProps(m_tresosDB,false);
						isDbClassLoadSwDataDefProps = true;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity
						(dbGetType(),id);
					}
					if ((other instanceof SwDataDefProps)) {
						((SwDataDefProps) other).m_dataConstr = referencedId.getLast();
						((SwDataDefProps) other).m_dbIsSetDataConstr = true;
					}
				}
				cache.setLoaded(dbGetType(),9);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}}

	/**
	 * Like dbSaveValueAxisDataType, a null reference is skipped rather than written as NULL.
	 */
	protected void dbSaveDataConstr(int direction) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_dataConstr == null) {
			return;
		}
		dbSetDataConstr(m_dataConstr,direction);
}

	/**
	 * Like setDataConstr_, this relies on TresosDBException being unchecked.
	 */
	protected void setUnit_(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) {
		setUnit(unit);
	}

	/**
	 * The cast requires the stored IUnit to be the internal Unit class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit) m_unit;
	}

	/**
	 * Same order as setDataConstr: load, identity check, cross-database check, unset old, assign,
	 * write new.
	 */
	@Override
	public void setUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) throws TresosDBException {
		dbLoadUnit(false);
		if (m_unit == unit) {
			return;
		}
		checkSetUnit(unit);
		// Unset must come first because dbSetUnit returns early while m_dbIsSetUnit is true.
		if (m_unit != null) {
			dbUnsetUnit(m_unit);
		}
		m_unit = unit;
		if (m_unit != null) {
			dbSetUnit(m_unit);
		}
	}

	private void checkSetUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) throws TresosDBException {
		if (unit == null) {
			return;
		}
		if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null && dbGetTresosDB() != unit.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllUnit() throws TresosDBException {
		setUnit(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit getValidUnit() throws TresosDBException {
		if (!isUnitValid()) {
			throw newInvalidQueryException("Unit");
		}
		return getUnit();
	}

	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	@Override
	public boolean isUnitOptional() {
		return true;
	}

	/**
	 * As with the data constraint, a stale non-persistent unit is cleared through the setter when
	 * read.
	 */
	private void checkUnit() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_unit != null && !m_unit.dbIsPersistent()) {
			setUnit(null);
		}
	}

	private void dbSetUnit(
		lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) throws TresosDBException {
		dbSetUnit(unit,3);
	}

	private boolean m_dbIsSetUnit = false;

	/**
	 * Same write-once protocol as the other two references, for the Unit column.
	 */
	private void dbSetUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit,final int direction) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		if (!unit.dbIsPersistent()) {
			throw new TresosDBException(8,
			lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps","unit",getNearestIdentifiableAsPath(),"IUnit"));
		}
		if (m_dbIsSetUnit) {
			return;
		}

			final long otherId = unit.dbGetId();

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_Unit_ID"}));
				}

				query.setLong(1,otherId);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetUnit = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}}

	/**
	 * Same unset protocol. The flag is cleared even on a queued failure.
	 */
	private void dbUnsetUnit(final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit unit) {
		if (!dbIsPersistent() || !m_dbIsSetUnit) {
			m_dbIsSetUnit = false;
			return;
		}


		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			java.sql.PreparedStatement query = 
				accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit", accessor.createUpdateRow(
					"CMN2_SwDataDefProps",
					"ID", null, new String[] {
					"SwDataDefProps_Unit_ID"}));
				}

				query.setNull(1,java.sql.Types.INTEGER);
				query.setLong(2,m_dbId);
				dbExecuteUpdate(query);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		m_dbIsSetUnit = false;
	}

	/**
	 * Class-wide load of the Unit reference into cache slot 10.
	 */
	protected void dbLoadUnit(final boolean recurse) {
	 if (!dbIsPersistent()) {
	 	return;
	 }

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(),10)) {
				return;
			}
			// Units carry three more columns than the other referenced types, and all are read in
			// the same join.
			final java.util.List<java.lang.String> dbLoadAttributesUnit = java.util.Arrays.asList(
			"category",
			"uuid",
			"shortName",
			"factorSiToUnit",
			"offsetSiToUnit",
			"displayName");

				java.sql.PreparedStatement query = 
					accessor.getPreparedStatement("SwDataDefProps_dbLoadUnit");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwDataDefProps_dbLoadUnit", accessor.createSelectIdsFromJoin(
						"SWC2_Unit","ID",null,
						"CMN2_SwDataDefProps",
						"ID","SwDataDefProps_Unit_ID",
						dbLoadAttributesUnit.<String>toArray(new String[dbLoadAttributesUnit.size()])));
					}

				final java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IUnit>>
				 referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long,IUnit>>();

				Unit.dbClassLoadUnit(m_tresosDB,query,dbLoadAttributesUnit,recurse,referencedIds);

				m_unit = null;
				boolean isDbClassLoadSwDataDefProps = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long,IUnit> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps other
					 = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity(dbGetType(),id);
					if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
						dbClassLoadSwDataDefProps(m_tresosDB,false);
						isDbClassLoadSwDataDefProps = true;
						other = (lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps) cache.getEntity
						(dbGetType(),id);
					}
					if ((other instanceof SwDataDefProps)) {
						((SwDataDefProps) other).m_unit = referencedId.getLast();
						((SwDataDefProps) other).m_dbIsSetUnit = true;
					}
				}
				cache.setLoaded(dbGetType(),10);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}}

	protected void dbSaveUnit(int direction) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if (m_unit == null) {
			return;
		}
		dbSetUnit(m_unit,direction);
}

	protected void setBaseType_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType baseType) {
		setBaseType(baseType);
	}

}
