/*
 * Persists one secure-communication freshness entity in the SYS2_SecureCommunicationFreshnessProps
 * table and exposes it through the generic model API. The entity holds three identity strings and
 * five optional freshness values. The static dbClassLoad methods run a query and take each row's
 * entity from the accessor's PersistentEntityCache, or build it, where it fills itself through
 * dbLoad; they can also pair each entity with a referring ID taken from the row. dbSave inserts or
 * updates the row, and every attribute setter calls dbSave, which writes only once the entity has
 * a database and an ID. One bit in m_validMask per freshness value marks it as set; unset values
 * are written as SQL NULL and come back invalid from NULL-typed columns. The parent link to a
 * SecureCommunicationPropsSet is loaded lazily for all instances at once, must stay within one
 * TresosDB, and removing it deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance maps to one row identified by the inherited m_dbId, which is negative while
 * unsaved, inside the inherited m_tresosDB; every database method below checks these two fields
 * before doing anything.
 */
public class SecureCommunicationFreshnessProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISecureCommunicationFreshnessProps, IConstants, IModelElementNames {

	/**
	 * Validity bits for the five freshness attributes: 1 is freshnessCounterSyncAttempts, 2 is
	 * freshnessTimestampTimePeriodFactor, 4 is freshnessValueLength, 8 is freshnessValueTxLength
	 * and 0x10 is useFreshnessTimestamp. It starts at 0, so a new entity has all five invalid;
	 * after setting only the value length the mask is 4 and the other four are saved as NULL.
	 */
	private long m_validMask = 0;
	
	/**
	 * Raw values; each means something only while its bit in m_validMask is set, and clearing the
	 * bit keeps the last value in the field.
	 */
	protected long m_freshnessCounterSyncAttempts;
	protected long m_freshnessTimestampTimePeriodFactor;
	protected long m_freshnessValueLength;
	protected long m_freshnessValueTxLength;
	protected boolean m_useFreshnessTimestamp;
	
	/**
	 * Do not use this constructor. It is not public, since clients are
	 * not allowed to create new instances by themself.
	 */
	protected SecureCommunicationFreshnessProps() {
		// Used by newInstance; gives the entity a fresh random UUID but sets no short name here.
		setUuid(UUID.randomUUID().toString());
	}
	
	public SecureCommunicationFreshnessProps(final String shortName) {
		// The short name is checked with Assert.assertNotEmpty before any field is set; the UUID
		// is random per instance, so two entities with the same short name still have different
		// UUIDs.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @return the derived from base class ISecureCommunicationFreshnessProps
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISecureCommunicationFreshnessProps.class;
	}

	/**
	 * @return the persistent implementation class SecureCommunicationFreshnessProps
	 */
	@Override
	public Class<?> dbGetType() {
		return SecureCommunicationFreshnessProps.class;
	}
	
	@Deprecated
	public SecureCommunicationFreshnessProps(final TresosDB tresosDB, final long id) {
		// The database and ID must be assigned before dbLoad, because dbLoad throws when either is
		// unset; with no ResultSet the entity runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public SecureCommunicationFreshnessProps(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// Reads the attributes from the caller's current ResultSet row instead of querying; the
		// caller must already have advanced the cursor, and the result stays open for the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the database the entity already has does nothing, so the base class is not
		// called.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. Because no attribute list is passed on, each entity not yet
	 * cached runs its own single-row dbLoad.
	 */
	public static LinkedHashSet<ISecureCommunicationFreshnessProps> dbClassLoadSecureCommunicationFreshnessProps(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Named statements are looked up on the accessor first and created only when absent.
		PreparedStatement selectIds = accessor.getPreparedStatement("SecureCommunicationFreshnessProps_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_selectIds", accessor.createSelectIds("SYS2_SecureCommunicationFreshnessProps", "ID", null, null));
		return dbClassLoadSecureCommunicationFreshnessProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Calls createPreparedStatement directly instead of first trying getPreparedStatement. Returns
	 * the first loaded entity, or null when no row has that ID or binding the ID fails; such
	 * failures are queued on the TresosDB, not thrown.
	 */
	public static ISecureCommunicationFreshnessProps dbClassLoadSecureCommunicationFreshnessProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_selectClassById",
				accessor.createSelectRowById("SYS2_SecureCommunicationFreshnessProps", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISecureCommunicationFreshnessProps> loadedClasses = dbClassLoadSecureCommunicationFreshnessProps(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument form, without collecting referring IDs.
	 */
	public static LinkedHashSet<ISecureCommunicationFreshnessProps> dbClassLoadSecureCommunicationFreshnessProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadSecureCommunicationFreshnessProps(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Runs the statement and turns each row into an entity. When referingIds is given, it pairs
	 * the value in the row's last column with that entity. Errors are queued on the TresosDB and
	 * whatever was loaded so far is returned, so the result is never null. Referenced data is
	 * loaded only when recurse is true.
	 */
	public static LinkedHashSet<ISecureCommunicationFreshnessProps> dbClassLoadSecureCommunicationFreshnessProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISecureCommunicationFreshnessProps>> referingIds) {
		final LinkedHashSet<ISecureCommunicationFreshnessProps> classes = new LinkedHashSet<ISecureCommunicationFreshnessProps>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's named statements and the open ResultSet are shared, so reading is
			// serialized on the accessor.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result counts as no rows.
				if (result == null)
					return classes;
				// The referring ID is taken from the last column. For example, a query returning
				// ID, three attributes and a foreign key has 5 columns, so getLong(5) is read. The
				// value -1 is never used, because the lookup only happens when referingIds is set.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ISecureCommunicationFreshnessProps o = dbClassLoadCreateClassSecureCommunicationFreshnessProps(tresosDB, result, attributes);
					// A row whose ID could not be read is skipped and the loop goes on with the
					// next row.
					if (o == null)
						continue;
					// The LinkedHashSet keeps query order, and a cached instance met twice is kept
					// once, while referingIds still receives both pairs.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISecureCommunicationFreshnessProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// Each entity's parent link is loaded through dbLoadReferenced after the result is
			// closed and the lock is released.
			if (recurse) {
				for (ISecureCommunicationFreshnessProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String, ISecureCommunicationFreshnessProps> dbClassLoadIdentifiableSecureCommunicationFreshnessProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSecureCommunicationFreshnessProps(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Same flow as the set-returning loader, but entities are keyed by short name. When two rows
	 * share a short name, the later entity replaces the earlier one under the first key's
	 * position, yet both still appear in referingIds.
	 */
	public static LinkedHashMap<String, ISecureCommunicationFreshnessProps> dbClassLoadIdentifiableSecureCommunicationFreshnessProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISecureCommunicationFreshnessProps>> referingIds) {
		final LinkedHashMap<String, ISecureCommunicationFreshnessProps> classes = new LinkedHashMap<String, ISecureCommunicationFreshnessProps>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecureCommunicationFreshnessProps o = dbClassLoadCreateClassSecureCommunicationFreshnessProps(tresosDB, result, attributes);
					if (o == null)
						continue;

					// The key is the short name of the entity as it stands after loading or as
					// found in the cache.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISecureCommunicationFreshnessProps>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse) {
				for (ISecureCommunicationFreshnessProps o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Returns the cached instance for the ID when there is one, so repeated loads of the same ID
	 * yield the same object and its in-memory state is not overwritten from this row. Otherwise it
	 * builds the entity from the row when attributes are given, or by its own query when they are
	 * null, and registers it in the cache. An SQLException reading the ID is queued and gives
	 * null; a TresosDBException from dbLoad propagates.
	 */
	private static ISecureCommunicationFreshnessProps dbClassLoadCreateClassSecureCommunicationFreshnessProps(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISecureCommunicationFreshnessProps o = (ISecureCommunicationFreshnessProps)accessor.getPersistentEntityCache().getEntity(SecureCommunicationFreshnessProps.class, id);
			if (o == null) {
				if (attributes == null)
					o = new SecureCommunicationFreshnessProps(tresosDB, id);
				else
					o = new SecureCommunicationFreshnessProps(tresosDB, id, result, attributes);
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad run its own single-row query by ID.
		return dbLoad(null, null);
	}
	
	/**
	 * Reads the eight attributes from result, or from a fresh query by m_dbId when either argument
	 * is null. Throws when no ID or database is bound, and returns false, with the failure queued,
	 * when the row is missing or a query fails. The setters it calls would normally save, so
	 * m_dbLoop is held true while they run and dbSave returns at once.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A result must come with its attribute list; a result without a list still triggers
			// the own query, and the passed result is not read.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SecureCommunicationFreshnessProps_selectClassSingleAttributes");
				// Column order of the own query; dbSave and modelGetAttributeNames use the same
				// eight names in the same order.
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName",
					"freshnessCounterSyncAttempts",
					"freshnessTimestampTimePeriodFactor",
					"freshnessValueLength",
					"freshnessValueTxLength",
					"useFreshnessTimestamp",
				};
				try {
					
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SecureCommunicationFreshnessProps", "ID", null, attrs));
					// Replaces the caller's list so the index lookups below match the columns of
					// the own query.
					attributes = Arrays.asList(attrs);					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// The own query's cursor starts before its first row, so next() is called
					// here; a caller-supplied result is expected to be on its row already.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				m_dbLoop = true;
				// column 1 holds the ID, the attribute columns follow
				int idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is Types.NULL makes the attribute invalid instead
				// of setting it. In the own query, for example, category has list index 0 and is
				// read from column 2, and useFreshnessTimestamp at index 7 is read from column 9.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				// A readable uuid column replaces the random UUID assigned by the constructor.
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// This calls the override at the end of the class; with m_dbLoop set, it skips the
				// parent rename and only stores the name.
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("freshnessCounterSyncAttempts") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFreshnessCounterSyncAttempts(result.getLong(idx));
				else
					setFreshnessCounterSyncAttemptsInvalid();
				idx = attributes.indexOf("freshnessTimestampTimePeriodFactor") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFreshnessTimestampTimePeriodFactor(result.getLong(idx));
				else
					setFreshnessTimestampTimePeriodFactorInvalid();
				idx = attributes.indexOf("freshnessValueLength") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFreshnessValueLength(result.getLong(idx));
				else
					setFreshnessValueLengthInvalid();
				idx = attributes.indexOf("freshnessValueTxLength") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setFreshnessValueTxLength(result.getLong(idx));
				else
					setFreshnessValueTxLengthInvalid();
				idx = attributes.indexOf("useFreshnessTimestamp") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUseFreshnessTimestamp(result.getBoolean(idx));
				else
					setUseFreshnessTimestampInvalid();
				// A caller-supplied result stays open because the caller is still iterating over
				// it.
				if (ownQuery)
					result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared on every exit, so later setter calls save again.
				m_dbLoop = false;
			}
			// Reached only after every column was read without an SQLException.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The only referenced data is the parent link; passing false means the query runs only
		// while the type is not yet marked loaded in the cache.
		dbLoadSecureCommunicationPropsSet(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity, with no database or no ID, is not written by the automatic saves
		// that the setters trigger; it first needs an explicit dbSave with a TresosDB.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Set while dbLoad copies row values into this entity, so those setters do not write back
		// what was just read.
		if (m_dbLoop)
			return;
		
		// A persisted entity cannot move to a different TresosDB; an unsaved one may adopt any
		// database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An entity that is already persistent ignores an explicit database unless only references
		// are requested. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity does nothing, while
		// dbSave(db, DB_SAVE_ASSOCIATIONS) and the no-argument dbSave() go on to write.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// From here on, tresosDB is the database in effect, and it is also kept as this entity's
		// database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		final IEntity parentEntity = (IEntity) modelGetParent();
		// A parent, when present, must already be bound to this same database before the child can
		// be written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open; an outer caller's
		// transaction is left for that caller to end.
		final boolean hasTransaction = accessor.hasTransaction();
		try	{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS)
			{	
				// An association-only save needs an existing row.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSecureCommunicationPropsSet(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0) {
					// Insert for a new entity. Parameters 1 to 8 follow the column array, and each
					// invalid attribute is bound as NULL with its column's SQL type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecureCommunicationFreshnessProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_insertSingleAttributes", accessor.createInsertRow("SYS2_SecureCommunicationFreshnessProps", null, 
									new String[] {
										"category",
										"uuid",
										"shortName",
										"freshnessCounterSyncAttempts",
										"freshnessTimestampTimePeriodFactor",
										"freshnessValueLength",
										"freshnessValueTxLength",
										"useFreshnessTimestamp",
									}));
						if (isCategoryValid()) 
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid()) 
							insertSingleAttributes.setString(2, getUuid());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid()) 
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isFreshnessCounterSyncAttemptsValid()) 
							insertSingleAttributes.setLong(4, getFreshnessCounterSyncAttempts());
						else
							insertSingleAttributes.setNull(4, Types.INTEGER);
						if (isFreshnessTimestampTimePeriodFactorValid()) 
							insertSingleAttributes.setLong(5, getFreshnessTimestampTimePeriodFactor());
						else
							insertSingleAttributes.setNull(5, Types.INTEGER);
						if (isFreshnessValueLengthValid()) 
							insertSingleAttributes.setLong(6, getFreshnessValueLength());
						else
							insertSingleAttributes.setNull(6, Types.INTEGER);
						if (isFreshnessValueTxLengthValid()) 
							insertSingleAttributes.setLong(7, getFreshnessValueTxLength());
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);
						if (isUseFreshnessTimestampValid()) 
							insertSingleAttributes.setBoolean(8, getUseFreshnessTimestamp());
						else
							insertSingleAttributes.setNull(8, Types.BOOLEAN);
						// Any count other than exactly one inserted row is queued as a failure.
						// The early return skips the commit, so the finally block rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// The generated key becomes the ID, and from then on the setters'
						// automatic dbSave calls reach the update path.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
		
					// Custom attributes and the cache entry are added only once the ID exists.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Associations are written only when refs has the DB_SAVE_ASSOCIATIONS bit
					// set.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveSecureCommunicationPropsSet(DB_SAVE_ASSOCIATIONS);
				} else {
					// Update of an existing row, with the same eight parameters in the same order
					// and parameter 9 binding the row ID; associations are not written on this
					// path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecureCommunicationFreshnessProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_SecureCommunicationFreshnessProps", "ID", null,
									new String[] {
										"category",
										"uuid",
										"shortName",
										"freshnessCounterSyncAttempts",
										"freshnessTimestampTimePeriodFactor",
										"freshnessValueLength",
										"freshnessValueTxLength",
										"useFreshnessTimestamp",
									}));
						if (isCategoryValid()) 
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isUuidValid()) 
							updateSingleAttributes.setString(2, getUuid());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isShortNameValid()) 
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isFreshnessCounterSyncAttemptsValid()) 
							updateSingleAttributes.setLong(4, getFreshnessCounterSyncAttempts());
						else
							updateSingleAttributes.setNull(4, Types.INTEGER);
						if (isFreshnessTimestampTimePeriodFactorValid()) 
							updateSingleAttributes.setLong(5, getFreshnessTimestampTimePeriodFactor());
						else
							updateSingleAttributes.setNull(5, Types.INTEGER);
						if (isFreshnessValueLengthValid()) 
							updateSingleAttributes.setLong(6, getFreshnessValueLength());
						else
							updateSingleAttributes.setNull(6, Types.INTEGER);
						if (isFreshnessValueTxLengthValid()) 
							updateSingleAttributes.setLong(7, getFreshnessValueTxLength());
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);
						if (isUseFreshnessTimestampValid()) 
							updateSingleAttributes.setBoolean(8, getUseFreshnessTimestamp());
						else
							updateSingleAttributes.setNull(8, Types.BOOLEAN);
						updateSingleAttributes.setLong(9, m_dbId);
						// A count other than one, for example 0 when no row has ID m_dbId, is
						// queued as a failure and skips the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_SecureCommunicationFreshnessProps"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
		
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still open here only after an early return or an SQLException, and only when this
			// call began it.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Detaches from the parent first, then removes custom attributes, the row and the cache entry.
	 * Finally it unbinds the database and resets the ID to -1, so a later dbSave with a database
	 * would insert a new row.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		unsetAllSecureCommunicationPropsSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
            try {
            
            	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecureCommunicationFreshnessProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
				removeSingleAttributes = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_removeSingleAttributes", accessor.deleteRowById("SYS2_SecureCommunicationFreshnessProps", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Runs whether or not the row delete succeeded, so the in-memory entity ends up detached
		// from the cache and the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
		
	@Override
	public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

	/**
	 * Back-pointer to the owning SecureCommunicationPropsSet. dbLoadSecureCommunicationPropsSet
	 * fills it lazily for all loaded instances, and nonRecursiveSetSecureCommunicationPropsSet
	 * changes it.
	 */
	private ISecureCommunicationPropsSet m_secureCommunicationPropsSet = null;
	/**
	 * Freshness counter synchronization attempts.
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessCounterSyncAttempts(long freshnessCounterSyncAttempts) throws TresosDBException {
		// Stores the value, sets bit 1 and saves; while the entity is transient or being loaded,
		// the save returns without writing.
		m_freshnessCounterSyncAttempts = freshnessCounterSyncAttempts;
		m_validMask |= 1L;
		
		dbSave();
	}
	
	/**
	 * Freshness counter synchronization attempts
	*/
	@Override
	public synchronized long getFreshnessCounterSyncAttempts() {
		return m_freshnessCounterSyncAttempts;
	}
	
	/**
	 * Freshness counter synchronization attempts
	 */
	@Override
	public synchronized long getValidFreshnessCounterSyncAttempts() throws TresosDBException {
		// getFreshnessCounterSyncAttempts returns the field even when it is invalid. After
		// setFreshnessCounterSyncAttempts(3) and then setFreshnessCounterSyncAttemptsInvalid(),
		// the plain getter still returns 3, while this method throws.
		if(!isFreshnessCounterSyncAttemptsValid())
			throw newInvalidQueryException("FreshnessCounterSyncAttempts");
		return getFreshnessCounterSyncAttempts();
	}
	
	/**
	 * Freshness counter synchronization attempts
	 */
	@Override
	public synchronized boolean isFreshnessCounterSyncAttemptsValid() {
		return (m_validMask & 1L) == 1L;
	}

	/**
	 * Freshness counter synchronization attempts
	 */
	@Override
	public synchronized boolean isFreshnessCounterSyncAttemptsOptional() {
		return true;
	}
	
	/**
	 * Freshness counter synchronization attempts.
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessCounterSyncAttemptsInvalid() throws TresosDBException {
		// Clears only the bit; the stored value is kept and is written as NULL on the next save.
		m_validMask &= ~1L;
		
		dbSave();
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessTimestampTimePeriodFactor(long freshnessTimestampTimePeriodFactor) throws TresosDBException {
		m_freshnessTimestampTimePeriodFactor = freshnessTimestampTimePeriodFactor;
		// Bit 2 marks this attribute as valid.
		m_validMask |= 2L;
		
		dbSave();
	}
	
	@Override
	public synchronized long getFreshnessTimestampTimePeriodFactor() {
		return m_freshnessTimestampTimePeriodFactor;
	}
	
	@Override
	public synchronized long getValidFreshnessTimestampTimePeriodFactor() throws TresosDBException {
		if(!isFreshnessTimestampTimePeriodFactorValid())
			throw newInvalidQueryException("FreshnessTimestampTimePeriodFactor");
		return getFreshnessTimestampTimePeriodFactor();
	}
	
	@Override
	public synchronized boolean isFreshnessTimestampTimePeriodFactorValid() {
		return (m_validMask & 2L) == 2L;
	}

	@Override
	public synchronized boolean isFreshnessTimestampTimePeriodFactorOptional() {
		return true;
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessTimestampTimePeriodFactorInvalid() throws TresosDBException {
		m_validMask &= ~2L;
		
		dbSave();
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessValueLength(long freshnessValueLength) throws TresosDBException {
		m_freshnessValueLength = freshnessValueLength;
		// Bit 4 marks this attribute as valid.
		m_validMask |= 4L;
		
		dbSave();
	}
	
	@Override
	public synchronized long getFreshnessValueLength() {
		return m_freshnessValueLength;
	}
	
	@Override
	public synchronized long getValidFreshnessValueLength() throws TresosDBException {
		if(!isFreshnessValueLengthValid())
			throw newInvalidQueryException("FreshnessValueLength");
		return getFreshnessValueLength();
	}
	
	@Override
	public synchronized boolean isFreshnessValueLengthValid() {
		return (m_validMask & 4L) == 4L;
	}

	@Override
	public synchronized boolean isFreshnessValueLengthOptional() {
		return true;
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessValueLengthInvalid() throws TresosDBException {
		m_validMask &= ~4L;
		
		dbSave();
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessValueTxLength(long freshnessValueTxLength) throws TresosDBException {
		m_freshnessValueTxLength = freshnessValueTxLength;
		// Bit 8 marks this attribute as valid.
		m_validMask |= 8L;
		
		dbSave();
	}
	
	@Override
	public synchronized long getFreshnessValueTxLength() {
		return m_freshnessValueTxLength;
	}
	
	@Override
	public synchronized long getValidFreshnessValueTxLength() throws TresosDBException {
		if(!isFreshnessValueTxLengthValid())
			throw newInvalidQueryException("FreshnessValueTxLength");
		return getFreshnessValueTxLength();
	}
	
	@Override
	public synchronized boolean isFreshnessValueTxLengthValid() {
		return (m_validMask & 8L) == 8L;
	}

	@Override
	public synchronized boolean isFreshnessValueTxLengthOptional() {
		return true;
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setFreshnessValueTxLengthInvalid() throws TresosDBException {
		m_validMask &= ~8L;
		
		dbSave();
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setUseFreshnessTimestamp(boolean useFreshnessTimestamp) throws TresosDBException {
		m_useFreshnessTimestamp = useFreshnessTimestamp;
		// Bit 0x10 (16) is the highest bit in use, which is why isUseFreshnessTimestampValid
		// compares the masked value with 16.
		m_validMask |= 0x10L;
		
		dbSave();
	}
	
	@Override
	public synchronized boolean getUseFreshnessTimestamp() {
		return m_useFreshnessTimestamp;
	}
	
	@Override
	public synchronized boolean getValidUseFreshnessTimestamp() throws TresosDBException {
		if(!isUseFreshnessTimestampValid())
			throw newInvalidQueryException("UseFreshnessTimestamp");
		return getUseFreshnessTimestamp();
	}
	
	@Override
	public synchronized boolean isUseFreshnessTimestampValid() {
		return (m_validMask & 0x10L) == 16L;
	}

	@Override
	public synchronized boolean isUseFreshnessTimestampOptional() {
		return true;
	}
	
	/**
	 * The method modifies the model. Automatic save to db is invoked.
	 */
	@Override
	public synchronized void setUseFreshnessTimestampInvalid() throws TresosDBException {
		// Clears bit 0x10 only; a mask of 0x1F, for example, becomes 0x0F and the other four
		// attributes stay valid.
		m_validMask &= ~0x10L;
		
		dbSave();
	}
	
	/**
	 * Protected bridge to the public setter, including its checks.
	 */
	protected void setSecureCommunicationPropsSet_(final ISecureCommunicationPropsSet secureCommunicationPropsSet) {
		setSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}
	
	/**
	 * Loads the link first and then casts to the implementation class; a parent of another
	 * ISecureCommunicationPropsSet implementation would fail the cast.
	 */
	protected SecureCommunicationPropsSet getSecureCommunicationPropsSet_() {
		dbLoadSecureCommunicationPropsSet(false);
		return (SecureCommunicationPropsSet)m_secureCommunicationPropsSet;
	}
	
	/**
	 * Loads the current link, returns when the value is unchanged, validates the new parent, and
	 * then relinks both sides.
	 */
	@Override
	public void setSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		dbLoadSecureCommunicationPropsSet(false);
		if (m_secureCommunicationPropsSet == secureCommunicationPropsSet)
			return;
		checkSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
		nonRecursiveSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}
	
	/**
	 * Relinks without the checks. It detaches this entity from the old parent's list. On null, it
	 * deletes this entity and unbinds its database; otherwise it joins the new parent's list and
	 * passes the parent's TresosDB to dbSetTresosDB. Both parent calls use the parent's
	 * non-recursive methods.
	 */
	public void nonRecursiveSetSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		dbLoadSecureCommunicationPropsSet(false);
		if (m_secureCommunicationPropsSet == secureCommunicationPropsSet)
			return;
		
		final ISecureCommunicationPropsSet old = m_secureCommunicationPropsSet;
		if (old instanceof SecureCommunicationPropsSet) {
			((SecureCommunicationPropsSet)old).nonRecursiveRemoveFreshnessProps(this);
		}
		if (secureCommunicationPropsSet == null) {
			m_secureCommunicationPropsSet = null;
			// Removing the parent removes this entity from the database through dbDelete.
			dbUnsetSecureCommunicationPropsSet(old);
			dbSetTresosDB(null);
		}
	
		m_secureCommunicationPropsSet = secureCommunicationPropsSet;
	
		if (m_secureCommunicationPropsSet != null) {
			if (m_secureCommunicationPropsSet instanceof SecureCommunicationPropsSet) {
				((SecureCommunicationPropsSet)m_secureCommunicationPropsSet).nonRecursiveAddFreshnessProps(this);
			}
			// The child takes over the parent's database, so a transient child attached to a
			// persistent parent is bound to that database.
			dbSetTresosDB(m_secureCommunicationPropsSet.dbGetTresosDB());
			dbSetSecureCommunicationPropsSet(m_secureCommunicationPropsSet);
		}
	}
	
	/**
	 * A null parent is always allowed. An entity that already has a database but no parent counts
	 * as a root and cannot be given one. Parent and child must not belong to two different
	 * databases; a side without a database passes.
	 */
	private void checkSetSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		if (secureCommunicationPropsSet == null)
			return;
		if (dbGetTresosDB()!= null && ! modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && secureCommunicationPropsSet.dbGetTresosDB() != null && dbGetTresosDB() != secureCommunicationPropsSet.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete; setting null also deletes this entity through
	 * nonRecursiveSetSecureCommunicationPropsSet.
	 */
	protected void unsetAllSecureCommunicationPropsSet() throws TresosDBException {
		setSecureCommunicationPropsSet(null);
	}
	
	@Override
	public ISecureCommunicationPropsSet getSecureCommunicationPropsSet() throws TresosDBException {
		// May run the one-time parent query before answering.
		dbLoadSecureCommunicationPropsSet(false);
		return m_secureCommunicationPropsSet;
	}
	
	@Override
	public ISecureCommunicationPropsSet getValidSecureCommunicationPropsSet() throws TresosDBException {
		if(!isSecureCommunicationPropsSetValid())
			throw newInvalidQueryException("SecureCommunicationPropsSet");
		return getSecureCommunicationPropsSet();
	}
	
	@Override
	public boolean isSecureCommunicationPropsSetValid() throws TresosDBException {
		// Valid means a parent exists, so this check may query the database as well.
		return getSecureCommunicationPropsSet() != null ? true : false;
	}
	
	@Override
	public boolean isSecureCommunicationPropsSetOptional() {
		return true;
	}
	
	private void dbSetSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet, DB_SAVE_BOTH);
	}
	
	private void dbSetSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet, final int ref) throws TresosDBException {
	}
	
	/**
	 * Detaching from a parent means deleting this entity's row, custom attributes and cache entry
	 * through dbDelete.
	 */
	private void dbUnsetSecureCommunicationPropsSet(final ISecureCommunicationPropsSet secureCommunicationPropsSet) {
		dbDelete();
	}
	
	/**
	 * Runs only for persistent entities. One query fetches the parent link of every freshness
	 * entity of this type and writes each back-pointer directly into the field, so no setter or
	 * save runs. The type is then marked loaded in the cache, so later calls skip the query unless
	 * recurse is true.
	 */
	protected void dbLoadSecureCommunicationPropsSet(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					final List<String> dbLoadAttributesSecureCommunicationPropsSet = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationFreshnessProps_dbLoadSecureCommunicationPropsSet");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("SecureCommunicationFreshnessProps_dbLoadSecureCommunicationPropsSet", accessor.createSelectIdsFromJoin("SYS2_SecureCommunicationPropsSet", "ID", null, "SYS2_SecureCommunicationFreshnessProps", "ID", "SecureCommunicationPropsSet_FreshnessProps_ID", dbLoadAttributesSecureCommunicationPropsSet.toArray(new String[dbLoadAttributesSecureCommunicationPropsSet.size()])));
						// Each pair holds a freshness-entity ID from the row's last column and the
						// parent loaded from that row.
						final List<Pair<Long, ISecureCommunicationPropsSet>> referencedIds = new ArrayList<Pair<Long, ISecureCommunicationPropsSet>>();
						SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, query, dbLoadAttributesSecureCommunicationPropsSet, recurse, referencedIds);
						// This instance's link is reset first and is restored only if its own ID
						// appears among the pairs; with no pair for it, it ends up without a
						// parent.
						m_secureCommunicationPropsSet = null;
						boolean isDbClassLoadSecureCommunicationFreshnessProps = false;
						for (Pair<Long, ISecureCommunicationPropsSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ISecureCommunicationFreshnessProps other = (ISecureCommunicationFreshnessProps)cache.getEntity(dbGetType(), id);
							// A cache miss triggers one full load of all freshness entities, at
							// most once per call, and the lookup is then retried; an ID that still
							// misses is skipped.
							if(other == null && !isDbClassLoadSecureCommunicationFreshnessProps) {
								dbClassLoadSecureCommunicationFreshnessProps(m_tresosDB, false);
								isDbClassLoadSecureCommunicationFreshnessProps = true;
								other = (ISecureCommunicationFreshnessProps)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof SecureCommunicationFreshnessProps) {
								((SecureCommunicationFreshnessProps)other).m_secureCommunicationPropsSet = referencedId.getLast();
							} 
						}
						// Marked loaded even when no pair was found, so this cache does not repeat
						// the query.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException e) {
						// On failure the error is queued and the type stays unmarked, so the next
						// call queries again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Acts only when this entity has a row and a parent in memory.
	 */
	protected void dbSaveSecureCommunicationPropsSet(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_secureCommunicationPropsSet != null)
			dbSetSecureCommunicationPropsSet(m_secureCommunicationPropsSet, ref);
	}
	
	
	/**
	 * Lists three parent interface types, while modelGetParent follows only the
	 * SecureCommunicationPropsSet link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,ISecureCommunicationPropsSet.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Uses the lazy getter, so asking for the parent can trigger the parent query.
		IClassEntity parent = (IClassEntity) getSecureCommunicationPropsSet();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Goes through the protected constructor, so the instance has a fresh random UUID and no
		// short name.
		return new SecureCommunicationFreshnessProps();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity argument.
		return null;
	}
	
	/**
	 * This type holds no child elements: the child queries below return empty lists, and every
	 * child name is rejected with CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
    
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		// There are no association references, so every name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public void modelRemoveReference(final String name,final IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	
	}
	
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Built lazily and shared by all instances; see modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and then returned as the same unmodifiable list; its order
		// matches the columns used in dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			final List <String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"freshnessCounterSyncAttempts",
				"freshnessTimestampTimePeriodFactor",
				"freshnessValueLength",
				"freshnessValueTxLength",
				"useFreshnessTimestamp"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		// Returns an empty list for an invalid attribute and a one-element list otherwise. For
		// example, freshnessValueLength set to 8 gives [8] as a Long, and after
		// setFreshnessValueLengthInvalid() it gives [].
		final List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "freshnessCounterSyncAttempts":
				if (isFreshnessCounterSyncAttemptsValid())
					results.add(getFreshnessCounterSyncAttempts());
				break;
			case "freshnessTimestampTimePeriodFactor":
				if (isFreshnessTimestampTimePeriodFactorValid())
					results.add(getFreshnessTimestampTimePeriodFactor());
				break;
			case "freshnessValueLength":
				if (isFreshnessValueLengthValid())
					results.add(getFreshnessValueLength());
				break;
			case "freshnessValueTxLength":
				if (isFreshnessValueTxLengthValid())
					results.add(getFreshnessValueTxLength());
				break;
			case "useFreshnessTimestamp":
				if (isUseFreshnessTimestampValid())
					results.add(getUseFreshnessTimestamp());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Holds values only, in attribute-name order with invalid ones left out, so positions
		// shift; with category invalid, for example, the first element is the uuid.
		final List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isFreshnessCounterSyncAttemptsValid())
			results.add(getFreshnessCounterSyncAttempts());
		if (isFreshnessTimestampTimePeriodFactorValid())
			results.add(getFreshnessTimestampTimePeriodFactor());
		if (isFreshnessValueLengthValid())
			results.add(getFreshnessValueLength());
		if (isFreshnessValueTxLengthValid())
			results.add(getFreshnessValueTxLength());
		if (isUseFreshnessTimestampValid())
			results.add(getUseFreshnessTimestamp());
		return results;
	}
	
	/**
	 * value must be a String for category, uuid and shortName, a Long for the four numeric
	 * attributes and a Boolean for useFreshnessTimestamp; a null Long or Boolean fails on
	 * unboxing. Each branch uses the regular setter, so it saves, and for shortName it renames in
	 * the parent.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "freshnessCounterSyncAttempts":
				setFreshnessCounterSyncAttempts((Long)value);
				break;
			case "freshnessTimestampTimePeriodFactor":
				setFreshnessTimestampTimePeriodFactor((Long)value);
				break;
			case "freshnessValueLength":
				setFreshnessValueLength((Long)value);
				break;
			case "freshnessValueTxLength":
				setFreshnessValueTxLength((Long)value);
				break;
			case "useFreshnessTimestamp":
				setUseFreshnessTimestamp((Boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * value is not read; the named attribute is marked invalid and saved.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "freshnessCounterSyncAttempts":
				setFreshnessCounterSyncAttemptsInvalid();
				break;
			case "freshnessTimestampTimePeriodFactor":
				setFreshnessTimestampTimePeriodFactorInvalid();
				break;
			case "freshnessValueLength":
				setFreshnessValueLengthInvalid();
				break;
			case "freshnessValueTxLength":
				setFreshnessValueTxLengthInvalid();
				break;
			case "useFreshnessTimestamp":
				setUseFreshnessTimestampInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Each of the eight attributes holds exactly one value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "freshnessCounterSyncAttempts":
				return true;
			case "freshnessTimestampTimePeriodFactor":
				return true;
			case "freshnessValueLength":
				return true;
			case "freshnessValueTxLength":
				return true;
			case "useFreshnessTimestamp":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Returns primitive classes for the numeric and boolean attributes, while modelGetAttribute
	 * and modelAddAttribute handle them boxed as Long and Boolean.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "freshnessCounterSyncAttempts":
				return long.class;
			case "freshnessTimestampTimePeriodFactor":
				return long.class;
			case "freshnessValueLength":
				return long.class;
			case "freshnessValueTxLength":
				return long.class;
			case "useFreshnessTimestamp":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Only an AbstractVerifier runs checks, first the base-class checks and then the type-specific
	 * ones. A null verifier adds MISSING_VERIFIER and any other implementation adds
	 * INCOMPATIBLE_VERIFIER; nothing is reported when status is null.
	 */
	@Override
	public void verify(final IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySecureCommunicationFreshnessProps(this, status);
		}
		else {
			if(verifier == null) {
				if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationFreshnessProps"));
			}
			else {
				if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationFreshnessProps"));			}
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the entity name
	 * SecureCommunicationFreshnessProps.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecureCommunicationFreshnessProps");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecureCommunicationFreshnessProps", attributeName);
	}
	
	/**
	 * Renames through the parent's renameFreshnessProps before storing the name, holding the
	 * parent's lock for both steps. This is skipped while dbLoad runs, so reading a row neither
	 * loads nor touches the parent. Equal names, including two nulls, return at once, and a parent
	 * of another implementation throws CODE_INVALID_TYPE.
	 */
	@Override
	public void setShortName(final String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
	
		if (!m_dbLoop) {
			// This getter may itself run the parent query.
			final IEntity parent = getSecureCommunicationPropsSet();
			if (parent != null) {
				if (!(parent instanceof SecureCommunicationPropsSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+SecureCommunicationPropsSet.class.getSimpleName());
				}
				// The parent's rename and the base-class update happen under the parent's monitor,
				// so code synchronized on the parent never sees one step without the other.
				synchronized(parent) {
					((SecureCommunicationPropsSet)parent).renameFreshnessProps(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
