/*
 * Maps a FlexRay frame triggering between its in-memory form and rows of the shared
 * SYS_FrameTriggering table, where the FrameTriggering_Type discriminator column separates it from
 * other frame triggering kinds. Static dbClassLoad methods run a query, turn each row into a
 * cached instance through reflection, and can then pull in referenced entities. dbLoad, dbSave and
 * dbDelete move one instance's four plain attributes to and from its row, inside a transaction
 * where needed. Owned AbsolutelyScheduledTiming children sit in a lazily filled set and are linked
 * by a foreign-key column on their own table, with a second set recording which links are already
 * written. The model* methods expose children, references and attributes by string name for
 * generic tree traversal.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistence state such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes is inherited; this
 * class drives it through the db* methods and adds the payload preamble flag and the timing
 * children.
 */
public class FlexrayFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayFrameTriggering, IConstants, IModelElementNames
{
	
	/**
	 * Bit 1 marks payloadPreambleIndicator as holding a value; the mask starts at 0, so a new
	 * instance reports the flag invalid until it is set or loaded.
	 */
	private long m_validMask = 0l;
	
	/**
	 * Used by newInstance for blank copies: only a fresh random UUID is set, with no short name.
	 */
	protected FlexrayFrameTriggering()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The short name is checked by Assert.assertNotEmpty before it is stored; unlike the loading
	 * constructors, no TresosDB or database id is assigned here.
	 */
	public FlexrayFrameTriggering(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
        return IFlexrayFrameTriggering.class;
	}

	/**
	 * Holds the flag value; it is meaningful only while bit 1 of m_validMask is set.
	 */
	protected boolean m_payloadPreambleIndicator;
	
	/**
	 * Reflective entry point used by dbClassLoadCreateClassFlexrayFrameTriggering when no
	 * attribute list is given: it stores the id and runs dbLoad, which issues its own single-row
	 * query.
	 */
	@Deprecated
	public FlexrayFrameTriggering(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Reflective entry point for bulk loading: attributes are read from the caller's current
	 * result row, positioned by the attributes list, so no extra query runs.
	 */
	@Deprecated
	public FlexrayFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/**
	 * Moves this entity and each loaded timing child to another TresosDB; the identity check stops
	 * repeated work when it is already attached, and an unloaded (null) child set is left alone.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_absolutelyScheduledTimings != null) {
			for (IAbsolutelyScheduledTiming child : m_absolutelyScheduledTimings) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}


	/**
	 * Loads every row of SYS_FrameTriggering through a named id statement; rows whose
	 * discriminator maps to a class that is not a FlexrayFrameTriggering are dropped during
	 * creation.
	 */
	public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayFrameTriggering_selectIds");
		// Prepared statements are kept on the accessor by name, so the SQL is built only on first
		// use.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexrayFrameTriggering_selectIds", accessor.createSelectIds("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
		}
		return dbClassLoadFlexrayFrameTriggering(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by database id and returns null if binding fails, the row is missing, or it
	 * belongs to another frame triggering kind.
	 */
	public static IFlexrayFrameTriggering dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayFrameTriggering_selectClassById", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayFrameTriggering> loadedClasses = dbClassLoadFlexrayFrameTriggering(tresosDB, selectClassById, null, recurse);
		// A row-by-id query yields at most one entity, so the first element of the set is the
		// result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadFlexrayFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader: each row becomes an entity (cached instances are reused), collected in query
	 * order, and when referingIds is given it is paired with the long from the row's last column
	 * so the caller can attach it to its owner. SQL and query failures are queued on the TresosDB
	 * and whatever was collected so far is returned, never null.
	 */
	public static LinkedHashSet<IFlexrayFrameTriggering> dbClassLoadFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayFrameTriggering>> referingIds)
	{
		LinkedHashSet<IFlexrayFrameTriggering> classes = new LinkedHashSet<IFlexrayFrameTriggering>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock while executing and walking the result keeps other code
			// that also locks the accessor from running statements on it in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated as no rows.
				if (result == null) {
					return classes;
				}
				// The column count is fetched only when referring ids are wanted; the -1 is never
				// used otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayFrameTriggering o = dbClassLoadCreateClassFlexrayFrameTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayFrameTriggering>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock block has closed the result, since
			// dbLoadReferenced runs its own queries.
			if (recurse) {
				for (IFlexrayFrameTriggering o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String,IFlexrayFrameTriggering> dbClassLoadIdentifiableFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableFlexrayFrameTriggering(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader but keyed by short name; if two rows share a short name the later one
	 * replaces the earlier in the map, while referingIds still records both.
	 */
	public static LinkedHashMap<String,IFlexrayFrameTriggering> dbClassLoadIdentifiableFlexrayFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayFrameTriggering>> referingIds)
	{
		LinkedHashMap<String,IFlexrayFrameTriggering> classes = new LinkedHashMap<String,IFlexrayFrameTriggering>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayFrameTriggering o = dbClassLoadCreateClassFlexrayFrameTriggering(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayFrameTriggering>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFlexrayFrameTriggering o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row: column 1 holds the id and column 2 the
	 * discriminator, which the factory maps to a concrete class.
	 */
	private static IFlexrayFrameTriggering dbClassLoadCreateClassFlexrayFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Get ID
			long id = result.getLong(1);
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null or unrelated type yields null so callers skip the row; this is how other
			// frame triggering kinds sharing the table are filtered out.
			if (type == null || !IFlexrayFrameTriggering.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractFrameTriggering.class plus id, so an instance already
			// created for this id is returned as is, without rereading its attributes from the
			// row.
			IFlexrayFrameTriggering o = (IFlexrayFrameTriggering)accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
			if (o == null) {
				try {
					// With no attribute list the two-argument constructor reloads the row itself;
					// otherwise the four-argument one reads the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IFlexrayFrameTriggering)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IFlexrayFrameTriggering)c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new instance makes later loads of the same id return the same
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, including exceptions thrown by the constructor, surface
					// as IllegalStateException rather than as queued errors.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	

	/**
	 * Runs its own single-row query instead of reading a caller's result.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies the four plain attributes from a result row into this entity. Without a row or
	 * attribute list it queries by m_dbId itself; it returns false when the row is absent, the
	 * discriminator differs or SQL fails, queueing errors rather than throwing them.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both preconditions throw instead of queueing, unlike the query failures below.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayFrameTriggering_selectClassSingleAttributes");
				String [] attrs = new String[]{ "shortName", "category", "uuid", "payloadPreambleIndicator" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayFrameTriggering_selectClassSingleAttributes", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
					}
					// The attribute list is replaced so the indices below line up with the columns
					// of this query.
					attributes = Arrays.asList(attrs);
					// Set id
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Refuses a row of another frame triggering kind and reports it as an invalid type
				// for this id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, setter calls that save reach dbSave(TresosDB, int), which
				// returns at once, so loading writes nothing back; the finally block resets it
				// even on failure.
				m_dbLoop = true;

				int idx;				
				// Column 1 is the id and column 2 the discriminator, so the attribute at list
				// index i sits in column i+3; for example payloadPreambleIndicator at index 3 is
				// read from column 6.
				idx = attributes.indexOf("shortName")+3;
				// A column reported with SQL type NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("payloadPreambleIndicator")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPayloadPreambleIndicator(result.getBoolean(idx));
				} else {
					setPayloadPreambleIndicatorInvalid();
				}
				
				// Only a result opened here is closed; a caller's result stays open for its next
				// row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Cached custom attributes are dropped after every successful load.
			m_customAttributes = null;
			return true;
		}
	}


	/**
	 * Loads each relation once with recurse false, so the loaded entities are not asked to load
	 * their own relations.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadIPduTriggering(false);
		dbLoadFrame(false);
		dbLoadFramePort(false);
		dbLoadPhysicalChannel(false);
		dbLoadAbsolutelyScheduledTiming(false);
	}
	
	/**
	 * Does nothing until the entity has both a TresosDB and an id, so setters on a detached entity
	 * change only memory.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects the work: association-only saves need an existing row; otherwise a new entity
	 * gets an inserted row and an existing one an updated row. A transaction is begun here unless
	 * one is already open.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Calls arriving during dbLoad return at once.
		if (m_dbLoop) {
			return;
		}
		// An entity already persisted in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null  && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that already has a row and is given an explicit TresosDB is left unchanged,
		// unless only references are being saved (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already live in the same TresosDB, so a tree has to be saved from its
		// root downward.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was open lets nested saves join the outer one and
		// leaves commit and rollback to whoever began it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only saves rewrite links but never touch this row's columns.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
				// order; invalid attributes are stored as SQL NULL, which dbLoad turns back into
				// invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_insertSingleAttributes", accessor.createInsertRow("SYS_FrameTriggering", "FrameTriggering_Type", new String[] { "shortName", "category", "uuid", "payloadPreambleIndicator" }));
					}
					// Set discriminator
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// Set values
					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(4, getUuid());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isPayloadPreambleIndicatorValid()) {
						insertSingleAttributes.setBoolean(5, getPayloadPreambleIndicator());
					} else {
						insertSingleAttributes.setNull(5, Types.BOOLEAN);
					}
					
					// Execute update
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						// Returning here skips the commit, so the finally block rolls back a
						// transaction begun in this call.
						return;
					}
					// Get ID
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Save all custom attributes since element didn't exist in database before
				dbSaveCustomAttributes();
				// Add object to cache
				accessor.getPersistentEntityCache().addEntity(this);
				// Timing links are written only after the id exists, because their foreign key
				// holds this entity's id.
				dbSaveAbsolutelyScheduledTiming(DB_SAVE_ENTITY);
				
				// References are written only when the association bit of refs is set.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
					dbSaveFrame(DB_SAVE_ASSOCIATIONS);
					dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS_FrameTriggering", "ID", "FrameTriggering_Type",  new String[] { "shortName", "category", "uuid", "payloadPreambleIndicator" }));
					}
					// Set discriminator
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// Set values
					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(4, getUuid());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isPayloadPreambleIndicatorValid()) {
						updateSingleAttributes.setBoolean(5, getPayloadPreambleIndicator());
					} else {
						updateSingleAttributes.setNull(5, Types.BOOLEAN);
					}
					
					// Set id
					updateSingleAttributes.setLong(6, m_dbId);
					// Anything other than exactly one updated row is treated as failure and,
					// without a commit, rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_FrameTriggering"));
						return;
					}
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and did not commit, that is after an
			// early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes children and references first, then custom attributes and the row, and finally
	 * detaches the entity from the cache and the TresosDB.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent()) return;
		// Delete all references
		unsetAllAbsolutelyScheduledTiming();
		unsetAllIPduTriggering();
		unsetAllFrame();
		unsetAllFramePort();
		unsetAllPhysicalChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Delete all custom attributes
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// Delete all singleattribute values and the element itself 
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayFrameTriggering_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS_FrameTriggering", "ID"));
				}
				// Set id
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; only exceptions are queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Removing the entity from the cache means a later load of the same id builds a new
		// instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Clearing the TresosDB and setting the id to -1 returns the entity to the state that
		// dbSave treats as new.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Always the shared factory singleton, which also supplies the model type for custom attribute
	 * lookups.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	
	
	/**
	 * Timing children; null means not loaded yet, and the add, remove and get methods call
	 * dbLoadAbsolutelyScheduledTiming first, which replaces null with a set.
	 */
	private LinkedHashSet<IAbsolutelyScheduledTiming> m_absolutelyScheduledTimings = null;
	
	/**
	 * Stores the flag, sets validity bit 1 and saves at once, so on a persisted entity each call
	 * is a database write.
	 */
	@Override
	public synchronized void setPayloadPreambleIndicator(boolean payloadPreambleIndicator) throws TresosDBException
	{
		m_payloadPreambleIndicator = payloadPreambleIndicator;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized boolean getPayloadPreambleIndicator()
	{
		return m_payloadPreambleIndicator;
	}

	@Override
	public synchronized boolean isPayloadPreambleIndicatorValid()
	{
		return (m_validMask & 1) == 1;
	}
	
	/**
	 * Reported as not optional, unlike the timing children.
	 */
	@Override
	public synchronized boolean isPayloadPreambleIndicatorOptional() {
		return false;
	}
	
	@Override
	public synchronized void setPayloadPreambleIndicatorInvalid() throws TresosDBException
	{
		// Clears only bit 1 (mask & ~1L) and keeps the stored boolean; for example a mask of 1
		// becomes 0 and isPayloadPreambleIndicatorValid turns false.
		m_validMask &= ~1l;
		dbSave();
	}


	/**
	 * Replaces all children: the current ones are removed through a copy, because removal changes
	 * the live set behind the view, then each new one is added with the usual checks.
	 */
	protected void setAbsolutelyScheduledTimings_(Set<IAbsolutelyScheduledTiming> absolutelyScheduledTimings) 
	{
		Set<? extends IAbsolutelyScheduledTiming> entities = getAbsolutelyScheduledTimings();
		if (entities != null) {
			for (IAbsolutelyScheduledTiming entity : new ArrayList<IAbsolutelyScheduledTiming>(entities)) {
				removeAbsolutelyScheduledTiming(entity);
			}
		}
		if (absolutelyScheduledTimings != null) {
			for (IAbsolutelyScheduledTiming entity : absolutelyScheduledTimings) {
				addAbsolutelyScheduledTiming(entity);
			}
		}
	}


	/**
	 * Returns the live set rather than the read-only view, cast through Object to the
	 * implementation type, so changes made through it bypass the add and remove checks.
	 */
	protected LinkedHashSet<AbsolutelyScheduledTiming> getAbsolutelyScheduledTimings_()
	{
		// Force loading entities of this type from the database
		dbLoadAbsolutelyScheduledTiming(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbsolutelyScheduledTiming> result = (LinkedHashSet<AbsolutelyScheduledTiming>)(Object)m_absolutelyScheduledTimings;
		return result;
	}
	
	/**
	 * The set is loaded first so the duplicate test sees children stored in the database; a child
	 * already present is ignored and others are checked before the link is made from the child's
	 * side.
	 */
	@Override
	public void addAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
			return;
		}
		checkAddAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		// setter will call nonRecursiveAddAbsolutelyScheduledTiming
		((AbsolutelyScheduledTiming)absolutelyScheduledTiming).nonRecursiveSetFlexrayFrameTriggering(this);
	}
	
	/**
	 * Callback half of the two-way link: records the child, writes its foreign key when this
	 * entity is persistent and resets the short-name cache, without any checks.
	 */
	public void nonRecursiveAddAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		m_absolutelyScheduledTimings.add(absolutelyScheduledTiming);
		dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		clearShortNameCache();
	}
	
	/**
	 * Rejects a persisted child that has no parent and a child from a different TresosDB; an
	 * identifiable child is then passed to checkAddNewShortNameChild.
	 */
	private void checkAddAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		if (absolutelyScheduledTiming == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)absolutelyScheduledTiming).modelGetParent();
		if (absolutelyScheduledTiming.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && absolutelyScheduledTiming.dbGetTresosDB() != null && this.dbGetTresosDB() != absolutelyScheduledTiming.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (absolutelyScheduledTiming instanceof IIdentifiableClassEntity) {
		    checkAddNewShortNameChild((IIdentifiableClassEntity)absolutelyScheduledTiming);            
        }
	}
	
	/**
	 * The child leaves the set before its owner is cleared, so a call back into
	 * nonRecursiveRemoveAbsolutelyScheduledTiming would find it absent; the foreign key is then
	 * set to NULL.
	 */
	@Override
	public void removeAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
			m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
			absolutelyScheduledTiming.setFlexrayFrameTriggering(null);
			dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
			clearShortNameCache();
		}
	}
	
	/**
	 * Counterpart invoked from the child's side; unlike removeAbsolutelyScheduledTiming it leaves
	 * the child's owner untouched.
	 */
	public void nonRecursiveRemoveAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		Assert.assertNotNull("absolutelyScheduledTiming", absolutelyScheduledTiming);
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
			m_absolutelyScheduledTimings.remove(absolutelyScheduledTiming);
			dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
			clearShortNameCache();
		}
	}

	/**
	 * Detaches every child during delete: it iterates a copy in case the child setter changes the
	 * set, then clears whatever is left.
	 */
	protected void unsetAllAbsolutelyScheduledTiming() throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		if (m_absolutelyScheduledTimings == null) {
			return;
		}
		for (IAbsolutelyScheduledTiming absolutelyScheduledTiming : new ArrayList<IAbsolutelyScheduledTiming>(m_absolutelyScheduledTimings)) {
			absolutelyScheduledTiming.setFlexrayFrameTriggering(null);
			dbUnsetAbsolutelyScheduledTiming(absolutelyScheduledTiming);
		}
		m_absolutelyScheduledTimings.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view over the live set, so later loads and adds show through it.
	 */
	@Override
	public Set<? extends IAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings() throws TresosDBException
	{
		dbLoadAbsolutelyScheduledTiming(false);
		return Collections.unmodifiableSet(m_absolutelyScheduledTimings);
	}
	
	@Override
	public boolean isAbsolutelyScheduledTimingOptional() {
		return true;
	}
	
	private void dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming) throws TresosDBException
	{
		dbSetAbsolutelyScheduledTiming(absolutelyScheduledTiming, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key already points here; dbSet writes only for children missing from
	 * this set, and dbUnset issues an update only for children in it.
	 */
	private HashSet<IAbsolutelyScheduledTiming> m_dbIsSetAbsolutelyScheduledTimings = new HashSet<IAbsolutelyScheduledTiming>(4);

	/**
	 * Works only when this entity is persistent; an unsaved child is saved first so it has an id,
	 * and a saved child is saved again only for association saves.
	 */
	private void dbSetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Save referenced entities first
				if (!absolutelyScheduledTiming.dbIsPersistent()) {
					((IPersistentEntity)absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)absolutelyScheduledTiming).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
					long otherId = absolutelyScheduledTiming.dbGetId();
					// Update all setted referenced entities
					PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming", accessor.createUpdateRow("SYS_AbsolutelyScheduledTiming", "ID",  null, new String[] { "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID" }));
						}
						// Parameter 1 is the owner id written into the child's foreign key,
						// parameter 2 the child's row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Only a successful update marks the link as written, so a failed one is
						// tried again on the next save.
						m_dbIsSetAbsolutelyScheduledTimings.add(absolutelyScheduledTiming);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Clears a written link by setting the child's foreign key to NULL; the tracking entry is
	 * dropped in every case, even when neither side is persistent.
	 */
	private void dbUnsetAbsolutelyScheduledTiming(IAbsolutelyScheduledTiming absolutelyScheduledTiming)
	{
		if (dbIsPersistent() && absolutelyScheduledTiming.dbIsPersistent()) {
			if (m_dbIsSetAbsolutelyScheduledTimings.contains(absolutelyScheduledTiming)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// Update all setted referenced entities
					long otherId = absolutelyScheduledTiming.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbSetAbsolutelyScheduledTiming", accessor.createUpdateRow("SYS_AbsolutelyScheduledTiming", "ID", null, new String[] { "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetAbsolutelyScheduledTimings.remove(absolutelyScheduledTiming);
	}
	
	/**
	 * One query returns timing rows for any owner, and each row is handed to its owner by the id
	 * in its pair. Once the cache's loaded flag for this type is set, a call without recurse only
	 * ensures the set exists; with recurse the flag is ignored and this entity's set is rebuilt.
	 */
	protected void dbLoadAbsolutelyScheduledTiming(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Check cache if other elements of this type allready have been loaded from the database
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						// ensure m_absolutelyScheduledTimings is not null
						if (m_absolutelyScheduledTimings == null) {
							m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
						}
						return;
					}
					// Empty references for recursive references
					m_absolutelyScheduledTimings = null;
				}
				List<String> dbLoadAttributesAbsolutelyScheduledTiming = Arrays.asList(new String[] { "slotID" });
				PreparedStatement query = accessor.getPreparedStatement("FlexrayFrameTriggering_dbLoadAbsolutelyScheduledTiming");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayFrameTriggering_dbLoadAbsolutelyScheduledTiming", accessor.createSelectRow("SYS_AbsolutelyScheduledTiming", "ID", null, "AbsolutelyScheduledTiming_FlexrayFrameTriggering_ID", dbLoadAttributesAbsolutelyScheduledTiming.toArray(new String[dbLoadAttributesAbsolutelyScheduledTiming.size()])));
					}
					List<Pair<Long, IAbsolutelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long, IAbsolutelyScheduledTiming>>();
					AbsolutelyScheduledTiming.dbClassLoadAbsolutelyScheduledTiming(m_tresosDB, query, dbLoadAttributesAbsolutelyScheduledTiming, recurse, referencedIds);
					boolean isDbClassLoadFlexrayFrameTriggering = false;
					for (Pair<Long, IAbsolutelyScheduledTiming> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Owners are looked up in the cache; on the first miss all
						// FlexrayFrameTriggering rows are loaded once, and a later miss is not
						// retried.
						IFlexrayFrameTriggering other = (IFlexrayFrameTriggering) cache.getEntity(this.dbGetType(), id);
						// Entity may not be loaded into cache yet
						if (other == null && !isDbClassLoadFlexrayFrameTriggering) {
							dbClassLoadFlexrayFrameTriggering(m_tresosDB, false);
							isDbClassLoadFlexrayFrameTriggering = true;
							other = (IFlexrayFrameTriggering) cache.getEntity(this.dbGetType(), id);
						}
						// Each owner gets the child both in its set and in its written-link set,
						// since the loaded row already carries the foreign key.
						if (other instanceof FlexrayFrameTriggering) {
							if (((FlexrayFrameTriggering)other).m_absolutelyScheduledTimings == null) {
								((FlexrayFrameTriggering)other).m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
							}
							((FlexrayFrameTriggering)other).m_absolutelyScheduledTimings.add(referencedId.getLast());
							((FlexrayFrameTriggering)other).m_dbIsSetAbsolutelyScheduledTimings.add(referencedId.getLast());
						}
					}
					// Marking the type as loaded stops later calls from querying again.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null set even when the entity is not persistent or the query failed.
		synchronized(this) {
			if (m_absolutelyScheduledTimings == null) {
				m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
			}
		}
	}
	
	/**
	 * Writes links for every loaded child in the given mode; an unloaded set is replaced by an
	 * empty one and nothing is written.
	 */
	protected void dbSaveAbsolutelyScheduledTiming(int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_absolutelyScheduledTimings != null) {
				for (IAbsolutelyScheduledTiming o : m_absolutelyScheduledTimings) {
					// Save childs recursive
					dbSetAbsolutelyScheduledTiming(o, ref);
				}
			} else {
				m_absolutelyScheduledTimings = new LinkedHashSet<IAbsolutelyScheduledTiming>();
			}
		}
	}


	
	
	/**
	 * Discriminator for the FrameTriggering_Type column, taken from the factory; insert and update
	 * write it and dbLoad compares against it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayFrameTriggering.class);
	/**
	 * Lists the four container types under which this element may be placed.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
	}
	
	
	/**
	 * Only the physical channel counts as parent; null when none is set, in which case dbSave has
	 * no parent database to check.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getPhysicalChannel();
		if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Builds a blank instance through the protected constructor, with only a fresh UUID set.
	 */
	@Override
	public IClassEntity newInstance() {
		return new FlexrayFrameTriggering();
	}
	
	/**
	 * Names a child only when it is a timing whose parent is this entity; anything else gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IAbsolutelyScheduledTiming && entity.modelGetParent() == this) {
			return "absolutelyScheduledTiming";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// The child-name list is built on first call and then shared as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "absolutelyScheduledTiming" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Copies the children into a new list after getAbsolutelyScheduledTimings_ forces a load.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(this.getAbsolutelyScheduledTimings_());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown names throw TresosDBException with CODE_INVALID_TYPE, as in every name switch
		// below; a null name throws NullPointerException from the string switch.
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					results.addAll(this.getAbsolutelyScheduledTimings_());
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					// The type check comes first, then the child goes through the same duplicate
					// and database checks as a direct add.
					if (!(child instanceof IAbsolutelyScheduledTiming)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbsolutelyScheduledTiming.class.getSimpleName());
					addAbsolutelyScheduledTiming((IAbsolutelyScheduledTiming)child);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					if (!(child instanceof IAbsolutelyScheduledTiming)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbsolutelyScheduledTiming.class.getSimpleName());
					this.removeAbsolutelyScheduledTiming((IAbsolutelyScheduledTiming)child);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Timings form a multi-valued, unsplittable, unordered containment, as this and the next two
	 * lookups report.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * The timing containment is unordered, so sorting it always throws.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Reference name list, built lazily by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
				case "absolutelyScheduledTiming":
				{
					return IAbsolutelyScheduledTiming.class;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Three reference names; frame is single-valued and the other two are collections.
			List<String> modelReferenceNames = Arrays.asList(new String[] { "iPduTriggering", "frame", "framePort" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Gathers all references in name order, skipping a null frame; the double cast turns the
	 * interface-typed collections into IClassEntity ones.
	 */
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)this.getIPduTriggerings());
		if (this.getFrame() != null) results.add((IClassEntity)this.getFrame());
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)this.getFramePorts());
		return results;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
				case "iPduTriggering":
				{
					results.addAll((Collection<? extends IClassEntity>)(Collection<?>)this.getIPduTriggerings());
					break;
				}
				case "frame":
				{
					if (this.getFrame() != null) results.add((IClassEntity)this.getFrame());
					break;
				}
				case "framePort":
				{
					results.addAll((Collection<? extends IClassEntity>)(Collection<?>)this.getFramePorts());
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}
	
	/**
	 * None of the three references is splitable, all are unordered, and each is reported as an
	 * AUTOSAR original reference.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
				case "iPduTriggering":
				{
					return false;
				}
				case "frame":
				{
					return false;
				}
				case "framePort":
				{
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
				case "iPduTriggering":
				{
					return true;
				}
				case "frame":
				{
					return true;
				}
				case "framePort":
				{
					return true;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
				case "iPduTriggering":
				{
					return false;
				}
				case "frame":
				{
					return false;
				}
				case "framePort":
				{
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
				case "iPduTriggering":
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
				}
				case "frame":
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
				}
				case "framePort":
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
				case "iPduTriggering":
				{
					if (!(ref instanceof IIPduTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
					this.addIPduTriggering((IIPduTriggering)ref);
					break;
				}
				case "frame":
				{
					if (!(ref instanceof IFrame)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
					// Frame is single-valued, so it is assigned through setFrame rather than added
					// to a collection.
					this.setFrame((IFrame)ref);
					break;
				}
				case "framePort":
				{
					if (!(ref instanceof IFramePort)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
					this.addFramePort((IFramePort)ref);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
				case "iPduTriggering":
				{
					if (!(ref instanceof IIPduTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
					this.removeIPduTriggering((IIPduTriggering)ref);
					break;
				}
				case "frame":
				{
					if (!(ref instanceof IFrame)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
					// Removal clears the frame; ref is only type-checked, not compared with the
					// current frame.
					this.setFrame(null);
					break;
				}
				case "framePort":
				{
					if (!(ref instanceof IFramePort)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
					this.removeFramePort((IFramePort)ref);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Only frame is single-valued.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
				case "iPduTriggering":
				{
					return false;
				}
				case "frame":
				{
					return true;
				}
				case "framePort":
				{
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute name list, built lazily by modelGetAttributeNames; its order matches the column
	 * order used by dbLoad and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
				case "iPduTriggering":
				{
					return IIPduTriggering.class;
				}
				case "frame":
				{
					return IFrame.class;
				}
				case "framePort":
				{
					return IFramePort.class;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid", "payloadPreambleIndicator" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; the flag is
	 * boxed to Boolean.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
				case "shortName":
				{
					if (isShortNameValid()) results.add(this.getShortName());
					break;
				}
				case "category":
				{
					if (isCategoryValid()) results.add(this.getCategory());
					break;
				}
				case "uuid":
				{
					if (isUuidValid()) results.add(this.getUuid());
					break;
				}
				case "payloadPreambleIndicator":
				{
					if (isPayloadPreambleIndicatorValid()) results.add(this.getPayloadPreambleIndicator());
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	/**
	 * Invalid attributes are left out, so positions shift: with category invalid the list holds
	 * shortName, uuid and the flag, three elements.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) results.add(this.getShortName());
		if (isCategoryValid()) results.add(this.getCategory());
		if (isUuidValid()) results.add(this.getUuid());
		if (isPayloadPreambleIndicatorValid()) results.add(this.getPayloadPreambleIndicator());
		return results;
	}
	
	/**
	 * Values are cast to the attribute's type; for the flag a non-Boolean value throws
	 * ClassCastException and null throws NullPointerException on unboxing, and its setter saves at
	 * once.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
				case "shortName":
				{
					setShortName((java.lang.String)value);
					break;
				}
				case "category":
				{
					setCategory((java.lang.String)value);
					break;
				}
				case "uuid":
				{
					setUuid((java.lang.String)value);
					break;
				}
				case "payloadPreambleIndicator":
				{
					setPayloadPreambleIndicator((java.lang.Boolean)value);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is just marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
				case "shortName":
				{
					setShortNameInvalid();
					break;
				}
				case "category":
				{
					setCategoryInvalid();
					break;
				}
				case "uuid":
				{
					setUuidInvalid();
					break;
				}
				case "payloadPreambleIndicator":
				{
					setPayloadPreambleIndicatorInvalid();
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
				case "shortName":
				{
					return true;
				}
				case "category":
				{
					return true;
				}
				case "uuid":
				{
					return true;
				}
				case "payloadPreambleIndicator":
				{
					return true;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * The flag reports the primitive boolean type, although modelGetAttribute returns it boxed.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
				case "shortName":
				{
					return String.class;
				}
				case "category":
				{
					return String.class;
				}
				case "uuid":
				{
					return String.class;
				}
				case "payloadPreambleIndicator":
				{
					return boolean.class;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}	
	
	
    /**
     * Nothing is checked: a non-null status receives a not-supported notice naming this class, and
     * a null status gets nothing.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering"));
            }
            return;

    }
    
	    
    /**
     * Definitions come from the registry, keyed by the factory's model type and the entity name
     * FlexrayFrameTriggering.
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
         return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayFrameTriggering");
    }
    
    
    /**
     * Single definition by attribute name, looked up under the same registry key.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
         return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayFrameTriggering", attributeName);    
    }
    
    
	
}
