/*
 * Keeps a PncMapping model entity in step with its database rows: four single attributes in
 * SYS_PncMapping, wake-up frame and PNC group links in REF_PncMapping_wakeupFrame and
 * REF_PncMapping_pncGroup, vfc children that point back through a column of SYS_PncMapping_vfc,
 * and a SystemMapping parent. Static class loaders turn query rows into one cached instance per
 * database id, and each instance then fills its attributes through dbLoad. Link sets start null
 * and are filled on first access by loaders that read the links of every PncMapping in one query,
 * hand them to the cached instances and mark a slot (0 to 3) as loaded in the
 * PersistentEntityCache. Setters and add/remove calls change memory first and write to the
 * database at once when the entity is persistent, while dbSave, dbDelete and the parent setter
 * decide insertion, update and deletion. The model* methods expose the same data by name to
 * generic visitors and builders.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.PncMapping_vfc;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IPncMapping_vfc;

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
 * Partial realization of {@link IPncMapping}.
 * Database cache strategy is class cache. 
 * 
 */
public class PncMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPncMapping, IConstants, IModelElementNames {

	/**
	 * Bit flags for attribute validity kept in this class; only bit 0x1 is used, for
	 * pncIdentifier. Example: starting at 0, setPncIdentifier makes it 1 so isPncIdentifierValid
	 * is true, and setPncIdentifierInvalid clears it back to 0 while m_pncIdentifier keeps its
	 * number.
	 */
	private long m_validMask = 0;

	/* c'tor */
	protected PncMapping() {		
		// Leaves the short name unset and gives the entity a fresh random UUID; newInstance builds
		// empty entities through this constructor.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * public c'tor
	 * @param shortName
	 */
	public PncMapping(String shortName) {
		super();
		// The short name must pass Assert.assertNotEmpty before it is stored; the UUID is random,
		// so two entities built with the same name still differ by UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the model interface as the entity type, while dbGetType returns the
		// implementation class; the latter is what the cache lookups and loaded flags in this
		// class are keyed on.
		return IPncMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return PncMapping.class;
	}

	/**
	 * Loader c'tor.
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public PncMapping(TresosDB tresosDB, long id) {		
		super();
		// The TresosDB and id have to be set before dbLoad runs, because dbLoad throws when m_dbId
		// is negative or m_tresosDB is null; the values then come from a query of its own.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loader c'tor for loading with derived class attributes or derived types.
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public PncMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {		
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With a row and attribute list supplied, dbLoad reads the values straight from the
		// caller's current row instead of querying; the caller keeps ownership of the ResultSet.
		dbLoad(result, attributes);
	}

	/* overwrite dbSetTresosDB to set the containments */
	public void dbSetTresosDB(TresosDB tresosDB) {
		/* check for recursion */
		if(m_tresosDB == tresosDB)
			return;

		/* set tresosDB for containments */
		super.dbSetTresosDB(tresosDB);
		// The early return on an unchanged TresosDB ends the recursion between this entity and its
		// children; children are reached only if m_vfcs was already loaded, since a null set is
		// skipped.
		if(m_vfcs != null) {
			for(IPncMapping_vfc o : m_vfcs)
				((AbstractARObject) o).dbSetTresosDB(tresosDB);
		}
	}

	/* per class loaders */
	public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(
		TresosDB tresosDB,
		boolean recurse)
		throws TresosDBException {

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name and built only on the first
		// call; it selects IDs from SYS_PncMapping.
		PreparedStatement selectIds = accessor.getPreparedStatement("PncMapping_selectIds");
		if(null == selectIds) {
			selectIds = accessor.createPreparedStatement(
				"PncMapping_selectIds",
				accessor.createSelectIds("SYS_PncMapping", "ID", null, null));
		}
		// No attribute list is passed, so each instance not yet in the cache runs its own dbLoad
		// query; instances already cached are returned as they are, without reloading.
		return dbClassLoadPncMapping(tresosDB, selectIds, null, recurse);
	}

	public static IPncMapping dbClassLoadPncMapping(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds the prepared statement on every call rather than
		// looking it up first; parameter 1 is the id to select.
		final PreparedStatement selectClassById
			= accessor.createPreparedStatement(
				"PncMapping_selectClassById",
				accessor.createSelectRowById("SYS_PncMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IPncMapping> loadedClasses
			= dbClassLoadPncMapping(tresosDB, selectClassById, null, recurse);
		// Yields null when binding failed, the query failed or no row matched; errors are queued
		// on the TresosDB rather than thrown.
		return loadedClasses != null && loadedClasses.size() > 0
			? loadedClasses.iterator().next()
			: null;
	}

	public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse) {

		return dbClassLoadPncMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IPncMapping>> referingIds) {
		// A LinkedHashSet keeps the rows in query order; because instances come from the cache, an
		// id seen twice adds the same object once.
		final LinkedHashSet<IPncMapping> classes
			= new LinkedHashSet<IPncMapping>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the query runs and rows are read, and released
			// before the recursive loading below, which issues further queries of its own.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return classes;
				}
				// A null result counts as no rows: the empty set goes back to the caller with no
				// error queued.
				if(null == result)
					return classes;
				// The last column is read only when the caller wants referencing ids; its number
				// is the column count, so with a 9-column result each row pairs getLong(9) with
				// the entity built from that row.
				final int columns
					= referingIds != null
						? result.getMetaData().getColumnCount()
						: -1;
				while(result.next()) {
					final IPncMapping o
						= dbClassLoadCreateClassPncMapping(tresosDB, result, attributes);
					// The factory returns null after an SQL error on a row, which it has already
					// queued; such rows are skipped so the rest still load.
					if(null == o)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IPncMapping>(
							new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// With recurse set, every loaded entity also loads its links, children and parent
			// through dbLoadReferenced, after the result set is closed.
			if(recurse) {
				for(IPncMapping o : classes) ((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IPncMapping> dbClassLoadIdentifiablePncMapping(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiablePncMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IPncMapping> dbClassLoadIdentifiablePncMapping(TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IPncMapping>> referingIds) {
		// Keyed by short name: if two rows share a short name, put replaces the earlier entity
		// while the key keeps its first position, so only the later entity is returned.
		final LinkedHashMap<String, IPncMapping> classes
			= new LinkedHashMap<String, IPncMapping>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return classes;
				}
				if(null == result)
					return classes;
				final int columns
					= referingIds != null
						? result.getMetaData().getColumnCount()
						: -1;
				while(result.next()) {
					final IPncMapping o
						= dbClassLoadCreateClassPncMapping(tresosDB, result, attributes);
					if(null == o)
						continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IPncMapping>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse) {
				for(IPncMapping o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/* factory for class loader */
	private static IPncMapping dbClassLoadCreateClassPncMapping(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes)
		throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one instance per database id, so repeated rows and
			// entities loaded earlier resolve to the same object.
			IPncMapping o
				= (IPncMapping) accessor.getPersistentEntityCache().getEntity(PncMapping.class, id);
			if(o == null) {
				// Without an attribute list the loader constructor queries the row itself; with
				// one it reads the caller's current row, whose column 1 is the id read above.
				if(attributes == null) {
					o = new PncMapping(tresosDB, id);
				} else {
					o = new PncMapping(tresosDB, id, result, attributes);
				}
				// Registering the new instance at once lets later rows and later loads with the
				// same id find it instead of building a second object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/* instance loaders */
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw rather than queue an error, so a loader constructor stops when called
		// without an id or a TresosDB.
		if(m_dbId < 0)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute names are missing, both are replaced: the
			// statement selects the four attributes by id, and ownQuery records that this method
			// opened the result set.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PncMapping_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"shortName",
					"category",
					"uuid",
					"pncIdentifier" };
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"PncMapping_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_PncMapping", "ID", null, attrs));
					}
					// The attribute list is rebuilt from the same array that shaped the SELECT, so
					// the index lookups below find the columns where the statement placed them.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row, or a null result, returns false without touching any field.
					if(result == null || !result.next())
						return false;
				} catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is true the setters' calls into dbSave return at once and
				// setShortName skips the parent rename, so loading never writes back; finally
				// clears the flag even after an SQL error.
				m_dbLoop = true;
				int idx;
				// Column 1 holds the ID and the attributes follow it, hence the offset of 2.
				// Example: with the list shortName, category, uuid, pncIdentifier, shortName is
				// read from column 2 and pncIdentifier from column 5.
				idx = attributes.indexOf("shortName") + 2;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of storing a value; the same rule holds for the three attributes below.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("pncIdentifier") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setPncIdentifier(result.getLong(idx));
				else
					setPncIdentifierInvalid();
				// Only a result set opened here is closed; a caller's result set is still being
				// walked by its loader loop.
				if(ownQuery)
					result.close();
			} catch(SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after every attribute was read; the early returns above leave
			// m_customAttributes as it was.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads each link kind in turn with recurse false: wake-up frames, vfc children, PNC groups,
	 * then the parent; each loader returns early once its slot is flagged as loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		/* load references */
		dbLoadWakeupFrame(false);
		/* load containments */
		dbLoadVfc(false);
		dbLoadPncGroup(false);
		dbLoadSystemMapping(false);
	}

	/* save to database */
	public void dbSave() throws TresosDBException {
		// Only an entity attached to a TresosDB and holding an id is saved here; for an unsaved
		// entity the setters that call this change memory only.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saving into a given TresosDB writes both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Calls made while dbLoad fills the attributes are ignored, so loading never rewrites the
		// row.
		if(m_dbLoop)
			return;
		// A persistent entity cannot be saved into a second TresosDB; a null argument means the
		// one it already belongs to.
		if(tresosDB != null
			&& m_tresosDB != null
			&& tresosDB != m_tresosDB
			&& m_dbId >= 0)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs has to share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to
		// write.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity into an explicit TresosDB does nothing unless only
		// associations are asked for.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from getSystemMapping, which may load it first; a parent in another
		// TresosDB, or in none, stops the save.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null
			&& (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(
				TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if none was open on entry; a caller's
		// transaction is left for the caller to finish.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			/* "references only" ? */
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can only be written for an entity that already has a row.
				if(m_dbId < 0)
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						"Entity is not persistent");
				/* save only references */
				dbSaveWakeupFrame(DB_SAVE_ASSOCIATIONS);
				// Each helper walks its loaded set and writes only links not yet recorded as
				// written, and the vfc helper also passes the association save on to each child.
				dbSaveVfc(DB_SAVE_ASSOCIATIONS);
				dbSavePncGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) {
				/* create the database entity */
				PreparedStatement insertSingleAttributes
					= accessor.getPreparedStatement("PncMapping_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"PncMapping_insertSingleAttributes",
							accessor.createInsertRow(
								"SYS_PncMapping", null, new String[] {
									"shortName",
									"category",
									"uuid",
									"pncIdentifier" }));
					}
					// Parameters 1 to 4 follow the column list above; an invalid attribute is
					// stored as SQL NULL, typed VARCHAR for the strings and INTEGER for
					// pncIdentifier.
					if(isShortNameValid())
						insertSingleAttributes.setString(1, getShortName());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if(isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if(isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if(isPncIdentifierValid())
						insertSingleAttributes.setLong(4, getPncIdentifier());
					else
						insertSingleAttributes.setNull(4, Types.INTEGER);
					// Anything but exactly one inserted row queues an error and returns; the
					// finally block then rolls back a transaction begun here.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new key must be known before the steps below: custom attributes, the
					// cache entry and the children's parent column all use m_dbId.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, the cache entry and the children's parent links follow in
				// that order, all after the id exists; dbSaveVfc with DB_SAVE_ENTITY saves any
				// unsaved vfc child and points its row at this id.
				dbSaveCustomAttributes();

				/* add to entity cache */
				accessor.getPersistentEntityCache().addEntity(this);

				/* index to the parent */
				dbSaveVfc(DB_SAVE_ENTITY);
				// Reference links and the children's own associations are written only when refs
				// includes the association bit.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					/* save references and children */
					dbSaveWakeupFrame(DB_SAVE_ASSOCIATIONS);
					dbSaveVfc(DB_SAVE_ASSOCIATIONS);
					dbSavePncGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				/* database entity already exists */
				/* (re)write all single attributes */
				PreparedStatement updateSingleAttributes
					= accessor.getPreparedStatement("PncMapping_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"PncMapping_updateSingleAttributes",
							accessor.createUpdateRow(
								"SYS_PncMapping",
								"ID",
								null,
								new String[] {
									"shortName",
									"category",
									"uuid",
									"pncIdentifier" }));
					}
					// All four attributes are rewritten on every save, whichever of them changed.
					if(isShortNameValid())
						updateSingleAttributes.setString(1, getShortName());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if(isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if(isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if(isPncIdentifierValid())
						updateSingleAttributes.setLong(4, getPncIdentifier());
					else
						updateSingleAttributes.setNull(4, Types.INTEGER);
					// Parameter 5 is the ID that picks the row to rewrite.
					updateSingleAttributes.setLong(5, m_dbId);
					// Any update count other than one queues an error and returns before the
					// commit.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS_PncMapping"));
						return;
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commit happens only for a transaction begun here and only when no branch returned
			// early.
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction begun here that is still open means the commit was skipped by an early
			// return or exception, so the writes are rolled back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/* delete from database */
	public void dbDelete() throws TresosDBException {
		// An entity without a row has nothing to delete.
		if(!dbIsPersistent())
			return;
		/* remove containments */
		unsetAllVfc();

		/* remove references */
		unsetAllWakeupFrame();
		unsetAllPncGroup();
		unsetAllSystemMapping();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		/* delete all customs attributes */
		dbDeleteCustomAttributes();

		// The row is deleted by ID inside a transaction of its own unless a caller already opened
		// one.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			/* remove single attributes */
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PncMapping_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"PncMapping_removeSingleAttributes", accessor.deleteRowById("SYS_PncMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone still
				// lets the cleanup below run.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The cache entry and the TresosDB link are dropped even when the delete queued an error,
		// so the object is detached in memory either way.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// A negative id is the unsaved state that dbSave and dbLoad test for, so a later dbSave
		// with a TresosDB takes the insert path.
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* references and containments */
	private LinkedHashSet<IFrameTriggering> m_wakeupFrames = null;
	/**
	 * Link sets stay null until first accessed; each lazy loader replaces null with a set, and
	 * m_systemMapping is null both before loading and when there is no parent.
	 */
	private LinkedHashSet<IPncMapping_vfc> m_vfcs = null;
	private LinkedHashSet<IIPduGroup> m_pncGroups = null;
	private ISystemMapping m_systemMapping = null;


	/* single value attributes */
	protected long m_pncIdentifier;

	/**
	 * Stores the value, sets validity bit 0x1 and saves at once when the entity is persistent;
	 * during dbLoad the save is skipped.
	 */
	public synchronized void setPncIdentifier(long pncIdentifier) throws TresosDBException {
		m_pncIdentifier = pncIdentifier;
		m_validMask |= 0x1L;
		dbSave();
	}

	public synchronized long getPncIdentifier() {
		return m_pncIdentifier;
	}

	public synchronized boolean isPncIdentifierValid() {
		// True only while bit 0x1 is set; the stored long keeps its last value even while invalid.
		return (m_validMask & 0x1L) == 0x1L;
	}

	/**
	 * Reports pncIdentifier as mandatory; whether it currently holds a value is tracked separately
	 * by m_validMask.
	 */
	public synchronized boolean isPncIdentifierOptional() {
		return false;
	}

	public synchronized void setPncIdentifierInvalid() throws TresosDBException {
		// Clears only the flag, so getPncIdentifier still returns the old number, while a save
		// writes SQL NULL for the column.
		m_validMask &= ~0x1L;
		dbSave();
	}

	protected void setWakeupFrames_(Set<IFrameTriggering> wakeupFrames) {
		// Replaces the whole set: current entries are removed while iterating a copy, because
		// removal changes the set behind the read-only view, then the new ones are added, each
		// step writing to the database when persistent.
		final Set<? extends IFrameTriggering> entities = this.getWakeupFrames();
		if(entities != null) {
			for(IFrameTriggering entity : new ArrayList<IFrameTriggering>(entities))
				this.removeWakeupFrame(entity);
		}
		if(wakeupFrames != null) {
			for(IFrameTriggering entity : wakeupFrames)
				this.addWakeupFrame(entity);
		}
	}

	/**
	 * Unlike getWakeupFrames this hands out the internal set itself rather than a read-only view,
	 * after loading it and dropping dangling entries.
	 */
	protected LinkedHashSet<AbstractFrameTriggering> getWakeupFrames_() {
		/* guarantee to have the list loaded */
		dbLoadWakeupFrame(false);

		/* check for dangling references */
		checkWakeupFrame();

		@SuppressWarnings("unchecked")
		final LinkedHashSet<AbstractFrameTriggering> result = (LinkedHashSet<AbstractFrameTriggering>) (LinkedHashSet<?>) m_wakeupFrames;
		return result;
	}

	/* reference single value multi ref set */
	public void addWakeupFrame(IFrameTriggering wakeupFrame)
		throws TresosDBException {

		/* check ref */
		Assert.assertNotNull("wakeupFrame", wakeupFrame);

		/* guarantee to have the list loaded */
		dbLoadWakeupFrame(false);

		/* check if already in the list */
		if(m_wakeupFrames.contains(wakeupFrame))
			return;
		/* do some additional checks */
		checkAddWakeupFrame(wakeupFrame);
		// The set changes first; the link row is written only if this entity is persistent, and
		// the target must then be persistent too or dbSetWakeupFrame throws.
		m_wakeupFrames.add(wakeupFrame);
		dbSetWakeupFrame(wakeupFrame);
	}

	/**
	 * Only a target belonging to a different TresosDB is refused; if either side is not attached
	 * yet, the add is allowed.
	 */
	private void checkAddWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException {
		/* check tresosDB membership */
		if(dbGetTresosDB() != null
			&& wakeupFrame.dbGetTresosDB() != null
			&& dbGetTresosDB() != wakeupFrame.dbGetTresosDB())
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	public void removeWakeupFrame(IFrameTriggering wakeupFrame)
		throws TresosDBException {

		/* check ref */
		Assert.assertNotNull("wakeupFrame", wakeupFrame);

		/* guarantee to have the list loaded */
		dbLoadWakeupFrame(false);

		/* check if in list */
		if(!m_wakeupFrames.contains(wakeupFrame))
			return;
		// Removed locally first; dbUnsetWakeupFrame then deletes the link row only if one was
		// recorded as written.
		m_wakeupFrames.remove(wakeupFrame);
		dbUnsetWakeupFrame(wakeupFrame);
	}

	protected void unsetAllWakeupFrame() throws TresosDBException {
		// Drops the set entirely, so the next access rebuilds it, and deletes every link row of
		// this entity with one statement keyed by its id.
		final Set<? extends IFrameTriggering> wakeupFrames = m_wakeupFrames;
		m_wakeupFrames = null;
		dbUnsetWakeupFrame(wakeupFrames);
	}

	/* reference set get */
	public Set<? extends IFrameTriggering> getWakeupFrames()
		throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadWakeupFrame(false);

		/* check for dangling references */
		checkWakeupFrame();

		/* and return as an unmodifiable set */
		return Collections.unmodifiableSet(m_wakeupFrames);
	}

	/**
	 * Targets no longer persistent are collected first and removed afterwards, since removing
	 * inside the loop would break the iteration; an entity without a row skips the check.
	 */
	private void checkWakeupFrame() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IFrameTriggering> dangling = null;
			for(IFrameTriggering wakeupFrame : m_wakeupFrames) {
				if(!wakeupFrame.dbIsPersistent()) {
					if(null == dangling)
						dangling = new HashSet<IFrameTriggering>();
					dangling.add(wakeupFrame);
				}
			}
			if(null != dangling) {
				/* remove from local instance */
				m_wakeupFrames.removeAll(dangling);
				/* remove from database */
				dbUnsetWakeupFrames_Dangling(dangling);
			}
		}
	}

	/* reference many optional */
	public boolean isWakeupFrameOptional() {
		return true;
	}

	/* db reference lazy set helpers */
	private void dbSetWakeupFrame(IFrameTriggering wakeupFrame) throws TresosDBException {
		dbSetWakeupFrame(wakeupFrame, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row this instance has written or loaded; it keeps dbSetWakeupFrame from
	 * inserting a row twice and tells dbUnsetWakeupFrame whether there is a row to delete.
	 */
	private HashSet<IFrameTriggering> m_dbIsSetWakeupFrames = new HashSet<IFrameTriggering>(4);

	private void dbSetWakeupFrame(IFrameTriggering wakeupFrame, int ref)
		throws TresosDBException {

		if(dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// An unsaved target cannot be linked, since it has no id to store; the error names
				// this entity by its path.
				if(!wakeupFrame.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping",
							"wakeupFrame", getNearestIdentifiableAsPath(), "IFrameTriggering"));
				if(!m_dbIsSetWakeupFrames.contains(wakeupFrame)) {
					final long otherId = wakeupFrame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetWakeupFrame");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"PncMapping_dbSetWakeupFrame",
								accessor.createInsertRow(
									"REF_PncMapping_wakeupFrame",
									null, new String[] {
										"ID",
										"PncMapping_WakeupFrame_ID" }));
						}
						// Parameter 1 is this entity's id and parameter 2 the target's id,
						// matching the ID and PncMapping_WakeupFrame_ID columns.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The target is recorded only after the insert ran; on failure the error
						// is queued, nothing is recorded, and a later save tries the insert again.
						m_dbIsSetWakeupFrames.add(wakeupFrame);
					} catch(SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes the single link row, identified by both ids, only when both sides are persistent and
	 * a row was recorded; the tracker entry is dropped in every case.
	 */
	private void dbUnsetWakeupFrame(IFrameTriggering wakeupFrame) {
		if(dbIsPersistent() && wakeupFrame.dbIsPersistent())
			if(m_dbIsSetWakeupFrames.contains(wakeupFrame)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetWakeupFrame");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"PncMapping_dbUnSetWakeupFrame",
								accessor.deleteRowById2(
									"REF_PncMapping_wakeupFrame",
									"ID",
									"PncMapping_WakeupFrame_ID" ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, wakeupFrame.dbGetId());
						dbExecuteUpdate(query);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetWakeupFrames.remove(wakeupFrame);
	}

	/**
	 * Deletes this entity's link rows with one statement built against SYS_FrameTriggering, then
	 * forgets the dangling targets; the tracker is updated even when this entity is not
	 * persistent.
	 */
	private void dbUnsetWakeupFrames_Dangling(Set<IFrameTriggering> dangling) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetWakeupFrames_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
							"PncMapping_dbUnSetWakeupFrames_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF_PncMapping_wakeupFrame",
								"ID",
								"PncMapping_WakeupFrame_ID" ,
								"SYS_FrameTriggering",
								"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetWakeupFrames.removeAll(dangling);
	}

	/**
	 * Removes all link rows of this entity by its id; the passed set says which tracker entries to
	 * forget, and a null set leaves the tracker unchanged.
	 */
	private void dbUnsetWakeupFrame(Set<? extends IFrameTriggering> wakeupFrames) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllWakeupFrame");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
							"PncMapping_dbUnSetAllWakeupFrame",
							accessor.deleteRowById(
								"REF_PncMapping_wakeupFrame",
								"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(wakeupFrames != null) {
			for(IFrameTriggering wakeupFrame : wakeupFrames)
				m_dbIsSetWakeupFrames.remove(wakeupFrame);
		}
	}

	/* db reference lazy load helpers */
	protected void dbLoadWakeupFrame(boolean recurse) {
		// Loads the wake-up frame links of all PncMapping entities in one query, not just this
		// one; an entity without a row keeps its in-memory set or gets an empty one.
		if(!dbIsPersistent()) {
			/* do nothing, just initialise if necessary */
		} else {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 0 of the loaded flags stands for wake-up frames. Once set, a plain call
				// only ensures a set exists; a recursive call drops this instance's set and reads
				// everything again.
				if(cache.isLoaded(dbGetType(), 0)) {
					/* stop here if not recursive,
					 * otherwise load attributes of referenced entities too. */
					if(!recurse) {
						if(m_wakeupFrames == null)
							m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
						return;
					}
					/* dispose previous (partial) loaded instances */
					m_wakeupFrames = null;
				}
				// Attributes read from the joined frame triggering rows and handed to the frame
				// triggering loader together with the query.
				final List<String> dbLoadAttributesWakeupFrame = Arrays.asList(new String [] {
					"shortName",
					"category",
					"uuid",
					"canAddressingMode",
					"identifier",
					"payloadPreambleIndicator",
					"checksumType",
					"identifier" });
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadWakeupFrame");
				try {
					if(query == null) {
						// The join reads frame triggering rows through REF_PncMapping_wakeupFrame,
						// with FrameTriggering_Type passed as a further column name; the statement
						// takes no parameter, so it covers every link.
						query = accessor.createPreparedStatement(
							"PncMapping_dbLoadWakeupFrame",
							accessor.createSelectIdsFromJoin(
								"SYS_FrameTriggering", "ID", "FrameTriggering_Type",
								"REF_PncMapping_wakeupFrame", "ID", "PncMapping_WakeupFrame_ID",
								dbLoadAttributesWakeupFrame.toArray(new String[dbLoadAttributesWakeupFrame.size()])));
					}
					// Filled by the loader with pairs of referencing PncMapping id and loaded
					// frame triggering, one per result row.
					final List<Pair<Long, IFrameTriggering>> referencedIds
						= new ArrayList<Pair<Long, IFrameTriggering>>();
					AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesWakeupFrame, recurse, referencedIds);
					/* cache helper */
					boolean isDbClassLoadPncMapping = false;
					/* build references */
					for(Pair <Long, IFrameTriggering> referencedId : referencedIds) {
						// Each pair goes to the PncMapping that owns the link. Example: a pair
						// (42, f) adds f to the set of the instance cached under id 42, whichever
						// instance called this.
						final long id = (Long) referencedId.getFirst();
						IPncMapping other
							= (IPncMapping) cache.getEntity(dbGetType(), id);
						// A referencing entity missing from the cache triggers one full class load
						// of PncMapping; the flag limits this to a single load per pass even when
						// several ids are missing.
						if(other == null && !isDbClassLoadPncMapping) {
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						// Ids still unknown after the class load are skipped; for known ones the
						// frame goes into both the set and the tracker, as its link row already
						// exists.
						if(other != null) {
							if(((PncMapping) other).m_wakeupFrames == null)
								((PncMapping) other).m_wakeupFrames
									= new LinkedHashSet<IFrameTriggering>();
							((PncMapping) other).m_wakeupFrames.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetWakeupFrames.add(referencedId.getLast());
						}
					}
					/* flag the referencing entity as completely read */
					cache.setLoaded(dbGetType(), 0);
				} catch(TresosDBException e) {
					// On failure the loaded flag is not set, so the next access tries again; this
					// instance still ends up with at least an empty set.
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			/* end of dbIsPersistent */
		}
		/* referencing entities that have not been saved to a TresosDB */
		if(m_wakeupFrames == null)
			m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
	}

	/* db reference lazy save helper **/
	protected void dbSaveWakeupFrame(int ref) throws TresosDBException {
		// Writes a link row for each target not yet recorded; an entity that became persistent
		// without loading its set gets an empty one, as there is nothing to write.
		if(dbIsPersistent()) {
			/* update all references */
			if(m_wakeupFrames != null) {
				for(IFrameTriggering o : m_wakeupFrames)
					/* on entering this routine the entity already
					 * has an id and has been added to the cache */
						dbSetWakeupFrame(o, ref);
			} else {
				/* referencing entities that became persistent without loading */
				m_wakeupFrames = new LinkedHashSet<IFrameTriggering>();
			}
		}
	}

	/* multi containment lazy set */
	protected void setVfcs_(Set<IPncMapping_vfc> vfcs) {
		// Replaces all children: the current ones go through removeVfc on a copy of the read-only
		// view, then each new one goes through addVfc with its checks.
		final Set<? extends IPncMapping_vfc> entities = this.getVfcs();
		if(entities != null) {
			for(IPncMapping_vfc entity : new ArrayList<IPncMapping_vfc>(entities))
				this.removeVfc(entity);
		}
		if(vfcs != null) {
			for(IPncMapping_vfc entity : vfcs)
				this.addVfc(entity);
		}
	}

	/**
	 * Returns the live internal set, cast to the implementation type, after making sure it is
	 * loaded; no read-only wrapper is applied here.
	 */
	protected LinkedHashSet<PncMapping_vfc> getVfcs_() {
		/* guarantee to have the list loaded */
		dbLoadVfc(false);

		/* build cast */
		@SuppressWarnings("unchecked")
		final LinkedHashSet<PncMapping_vfc> result
			= (LinkedHashSet<PncMapping_vfc>) (LinkedHashSet<?>) m_vfcs;
		return result;
	}

	public void addVfc(IPncMapping_vfc vfc)
		throws TresosDBException {

		Assert.assertNotNull("vfc", vfc);

		/* guarantee to have the list loaded */
		dbLoadVfc(false);

		// A child already held is a no-op; otherwise the checks run and the child is then given
		// this entity as its parent, and this method does not add to m_vfcs directly.
		if(m_vfcs.contains(vfc))
			return;
		checkAddVfc(vfc);
		/* only from inv. prop. */
		(((PncMapping_vfc) vfc)).nonRecursiveSetPncMapping(this);
	}

	/** Add without checks!
	 * So only if you exactly know what you are doing...
	 * @param vfc
	 */
	public void nonRecursiveAddVfc(IPncMapping_vfc vfc) throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadVfc(false);
		// Adds without duplicate, root, TresosDB or short-name checks and writes the child's
		// parent link when persistent, saving the child first if it has no row.
		m_vfcs.add(vfc);
		dbSetVfc(vfc);
		// clearShortNameCache runs after every change to the child set, here and in the remove
		// paths.
		clearShortNameCache();
	}

	/**
	 * A null child passes, as addVfc rejects null earlier; the checks cover root children,
	 * TresosDB membership and, for identifiable children, a short name unique among this entity's
	 * children.
	 */
	private void checkAddVfc(IPncMapping_vfc vfc) throws TresosDBException {
		if(vfc == null)
			return;
		/* check parent */
		final IClassEntity parent = ((IClassEntity) vfc).modelGetParent();
		// A child attached to a TresosDB but without a parent counts as a root entity and cannot
		// be moved under this one.
		if(vfc.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		/* check tresosDB membership */
		if(dbGetTresosDB() != null
			&& vfc.dbGetTresosDB() != null
			&& dbGetTresosDB() != vfc.dbGetTresosDB())
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		/* unique short names */
		if((vfc instanceof IIdentifiableClassEntity))
			this.checkAddNewShortNameChild((IIdentifiableClassEntity) vfc);
	}

	public void removeVfc(IPncMapping_vfc vfc)
		throws TresosDBException {

		Assert.assertNotNull("vfc", vfc);

		/* guarantee to have the list loaded */
		dbLoadVfc(false);

		/* check if in list */
		if(m_vfcs.contains(vfc)) {
			// Removed locally, then the child is told it has no parent, then its parent column is
			// cleared in the database if that link was recorded.
			m_vfcs.remove(vfc);
			/* only from inv. prop. */
			vfc.setPncMapping(null);
			dbUnsetVfc(vfc);
			clearShortNameCache();
		}
	}

	/** Remove without checks!
	 * So only if you exactly know what you are doing...
	 * @param vfc
     */
	public void nonRecursiveRemoveVfc(IPncMapping_vfc vfc) throws TresosDBException {

		// Same as removeVfc but the child's own parent field is not touched.
		Assert.assertNotNull("vfc", vfc);

		/* guarantee to have the list loaded */
		dbLoadVfc(false);

		/* check if in list */
		if(m_vfcs.contains(vfc)) {
			m_vfcs.remove(vfc);
			dbUnsetVfc(vfc);
			clearShortNameCache();
		}
	}

	protected void unsetAllVfc() throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadVfc(false);

		if(m_vfcs == null)
			return;
		// A copy is iterated so changes to m_vfcs made while children are detached do not disturb
		// the loop; each child loses its parent and its parent column is cleared.
		for(IPncMapping_vfc vfc : new ArrayList<IPncMapping_vfc>(m_vfcs)) {
			/* only from inv. prop. */
			vfc.setPncMapping(null);
			dbUnsetVfc(vfc);
		}
		// The set is emptied but kept, unlike the reference sets, which their unsetAll methods set
		// to null.
		m_vfcs.clear();
		clearShortNameCache();
	}

	public Set<? extends IPncMapping_vfc> getVfcs()
		throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadVfc(false);

		// Callers get a read-only view of the live set, so later changes show through it.
		return Collections.unmodifiableSet(m_vfcs);
	}

	public boolean isVfcOptional() {
		return true;
	}

	/* db reference lazy set helpers */
	private void dbSetVfc(IPncMapping_vfc vfc) throws TresosDBException {
		dbSetVfc(vfc, DB_SAVE_BOTH);
	}

	/**
	 * Children whose parent column this instance has written or loaded; dbSetVfc uses it to write
	 * the column once and dbUnsetVfc to decide whether there is a column to clear.
	 */
	private HashSet<IPncMapping_vfc> m_dbIsSetVfcs = new HashSet<IPncMapping_vfc>(4);

	private void dbSetVfc(IPncMapping_vfc vfc, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			/* set the reference */
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Containment cascades: an unsaved child is saved into this TresosDB first so it has
			// an id, and with DB_SAVE_ASSOCIATIONS a persistent child also saves its own links.
			synchronized(accessor) {
				/* let cascading save to add the new object in a proper way */
				if(!vfc.dbIsPersistent()) {
					((IPersistentEntity) vfc).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					/* add "reference only(2)" */
					((IPersistentEntity) vfc).dbSave(m_tresosDB, ref);
				}
				/* continue with containment */
				if(!m_dbIsSetVfcs.contains(vfc)) {
					// Read after the cascade above, so a child inserted just now already has its
					// key.
					final long otherId = vfc.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetVfc");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"PncMapping_dbSetVfc",
								accessor.createUpdateRow(
									"SYS_PncMapping_vfc",
									"ID",
									null,
									new String[] {
										"PncMapping_vfc_PncMapping_ID" }));
						}
						// Parameter 1 sets the parent column to this id and parameter 2 selects
						// the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetVfcs.add(vfc);
					} catch(SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetVfc(IPncMapping_vfc vfc) {
		if(dbIsPersistent() && vfc.dbIsPersistent())
			if(m_dbIsSetVfcs.contains(vfc)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					/* remove the reference from containment */
					final long otherId = vfc.dbGetId();
					// Shares the statement and its cache key with dbSetVfc; binding NULL as the
					// new value detaches the child row instead of attaching it.
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetVfc");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"PncMapping_dbSetVfc",
								accessor.createUpdateRow(
									"SYS_PncMapping_vfc",
									"ID", null, new String[] {
										"PncMapping_vfc_PncMapping_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch(SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		/* containments are removed from cache when removing from database */
		m_dbIsSetVfcs.remove(vfc);
	}

	/* db containment lazy load helpers */
	protected void dbLoadVfc(boolean recurse) {
		// Loads the vfc children of all PncMapping entities in one query, with an empty attribute
		// list, and spreads them over the cached instances, using slot 1 of the loaded flags.
		if(!dbIsPersistent()) {
			/* do nothing, just initialise if necessary */
		} else {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 1)) {
					/* stop here if not recursive,
					 * otherwise load attributes of referenced entities too. */
					if(!recurse) {
						if(m_vfcs == null)
							m_vfcs = new LinkedHashSet<IPncMapping_vfc>();
						return;
					}
					/* dispose previous (partial) loaded instances */
					m_vfcs = null;
				}
				final List<String> dbLoadAttributesVfc
					= Arrays.asList(new String [] { });
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadVfc");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
							"PncMapping_dbLoadVfc",
							accessor.createSelectRow(
								"SYS_PncMapping_vfc",
								"ID", null, "PncMapping_vfc_PncMapping_ID",
								dbLoadAttributesVfc.toArray(new String[dbLoadAttributesVfc.size()])));
					}
					final List<Pair<Long, IPncMapping_vfc>> referencedIds
						= new ArrayList<Pair<Long, IPncMapping_vfc>>();
					// The child loader pairs each child with the id of the PncMapping it belongs
					// to, which decides below where the child is added.
					PncMapping_vfc.dbClassLoadPncMapping_vfc(m_tresosDB, query, dbLoadAttributesVfc, recurse, referencedIds);
					/* cache helper */
					boolean isDbClassLoadPncMapping = false;
					/* build references */
					for(Pair <Long, IPncMapping_vfc> referencedId : referencedIds) {
						final long id = (Long) referencedId.getFirst();
						IPncMapping other
							= (IPncMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadPncMapping) {
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also covers an id still unknown after the class
						// load, since null fails it; matched children go into both the set and the
						// tracker.
						if((other instanceof PncMapping)) {
							if(((PncMapping) other).m_vfcs == null)
								((PncMapping) other).m_vfcs
									= new LinkedHashSet<IPncMapping_vfc>();
							((PncMapping) other).m_vfcs.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetVfcs.add(referencedId.getLast());
						}
					}
					/* flag the referencing entity as completely read */
					cache.setLoaded(dbGetType(), 1);
					// Children changed, so clearShortNameCache runs as it does for every other
					// change to the child set.
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			/* end of dbIsPersistent */
		}
		/* referencing entities that have not been saved to a TresosDB */
		synchronized(this) {
			// The null test and assignment run under this instance's lock, so concurrent callers
			// reaching this block end up sharing one empty set.
			if(m_vfcs == null)
				m_vfcs = new LinkedHashSet<IPncMapping_vfc>();
		}
	}

	/* db containment lazy save helper **/
	protected void dbSaveVfc(int ref) throws TresosDBException {
		// Each held child gets its parent column written and, as ref asks, its own save; an entity
		// that became persistent without loading gets an empty set.
		if(dbIsPersistent()) {
			if(m_vfcs != null) {
				for(IPncMapping_vfc o : m_vfcs)
					/* on entering this routine the entity already
					 * has an id and has been added to the cache */
					dbSetVfc(o, ref);
			} else {
				/* referencing entities that became persistent without loading */
				m_vfcs = new LinkedHashSet<IPncMapping_vfc>();
			}
		}
	}

	/* multi value lazy set */
	protected void setPncGroups_(Set<IIPduGroup> pncGroups) {
		// Same replace pattern as setWakeupFrames_: remove everything while iterating a copy, then
		// add the new groups one by one.
		final Set<? extends IIPduGroup> entities = this.getPncGroups();
		if(entities != null) {
			for(IIPduGroup entity : new ArrayList<IIPduGroup>(entities))
				this.removePncGroup(entity);
		}
		if(pncGroups != null) {
			for(IIPduGroup entity : pncGroups)
				this.addPncGroup(entity);
		}
	}

	/**
	 * Returns the live set cast to IPduGroup after loading it and pruning groups that are no
	 * longer persistent.
	 */
	protected LinkedHashSet<IPduGroup> getPncGroups_() {
		/* guarantee to have the list loaded */
		dbLoadPncGroup(false);

		/* check for dangling references */
		checkPncGroup();

		@SuppressWarnings("unchecked")
		final LinkedHashSet<IPduGroup> result = (LinkedHashSet<IPduGroup>) (LinkedHashSet<?>) m_pncGroups;
		return result;
	}

	/* reference single value multi ref set */
	public void addPncGroup(IIPduGroup pncGroup)
		throws TresosDBException {

		/* check ref */
		Assert.assertNotNull("pncGroup", pncGroup);

		/* guarantee to have the list loaded */
		dbLoadPncGroup(false);

		/* check if already in the list */
		if(m_pncGroups.contains(pncGroup))
			return;
		/* do some additional checks */
		checkAddPncGroup(pncGroup);
		// Local add first, then the link row in REF_PncMapping_pncGroup when persistent; an
		// unsaved group then makes dbSetPncGroup throw.
		m_pncGroups.add(pncGroup);
		dbSetPncGroup(pncGroup);
	}

	/**
	 * Only a group in a different TresosDB is refused; an unattached side passes.
	 */
	private void checkAddPncGroup(IIPduGroup pncGroup) throws TresosDBException {
		/* check tresosDB membership */
		if(dbGetTresosDB() != null
			&& pncGroup.dbGetTresosDB() != null
			&& dbGetTresosDB() != pncGroup.dbGetTresosDB())
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	public void removePncGroup(IIPduGroup pncGroup)
		throws TresosDBException {

		/* check ref */
		Assert.assertNotNull("pncGroup", pncGroup);

		/* guarantee to have the list loaded */
		dbLoadPncGroup(false);

		/* check if in list */
		if(!m_pncGroups.contains(pncGroup))
			return;
		// Removed locally whatever the database state; the link row is deleted only if it was
		// recorded as written.
		m_pncGroups.remove(pncGroup);
		/* multi valued */
		dbUnsetPncGroup(pncGroup);
	}

	/**
	 * Sets the field to null so the set is rebuilt on next access, and deletes all of this
	 * entity's group links by its id.
	 */
	protected void unsetAllPncGroup() throws TresosDBException {
		final Set<? extends IIPduGroup> pncGroups = m_pncGroups;
		m_pncGroups = null;
		dbUnsetPncGroup(pncGroups);
	}

	/* reference set get */
	public Set<? extends IIPduGroup> getPncGroups()
		throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadPncGroup(false);

		/* check for dangling references */
		checkPncGroup();

		/* and return as an unmodifiable set */
		return Collections.unmodifiableSet(m_pncGroups);
	}

	/**
	 * Groups no longer persistent are dropped from the set and from the database in one pass; an
	 * entity without a row skips this.
	 */
	private void checkPncGroup() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IIPduGroup> dangling = null;
			for(IIPduGroup pncGroup : m_pncGroups) {
				if(!pncGroup.dbIsPersistent()) {
					if(null == dangling)
						dangling = new HashSet<IIPduGroup>();
					dangling.add(pncGroup);
				}
			}
			if(null != dangling) {
				/* remove from local instance */
				m_pncGroups.removeAll(dangling);
				/* remove from database */
				dbUnsetPncGroups_Dangling(dangling);
			}
		}
	}

	/* reference many optional */
	public boolean isPncGroupOptional() {
		return true;
	}

	/* db reference lazy set helpers */
	private void dbSetPncGroup(IIPduGroup pncGroup) throws TresosDBException {
		dbSetPncGroup(pncGroup, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which groups already have a link row for this entity, so inserts happen once and
	 * deletes only when a row exists.
	 */
	private HashSet<IIPduGroup> m_dbIsSetPncGroups = new HashSet<IIPduGroup>(4);

	private void dbSetPncGroup(IIPduGroup pncGroup, int ref)
		throws TresosDBException {

		if(dbIsPersistent()) {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A group without a row cannot be linked; the error carries this entity's path.
				if(!pncGroup.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PncMapping",
							"pncGroup", getNearestIdentifiableAsPath(), "IIPduGroup"));
				if(!m_dbIsSetPncGroups.contains(pncGroup)) {
					final long otherId = pncGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbSetPncGroup");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"PncMapping_dbSetPncGroup",
								accessor.createInsertRow(
									"REF_PncMapping_pncGroup",
									null, new String[] {
										"ID",
										"PncMapping_PncGroup_ID" }));
						}
						// Parameter 1 is this entity's id, parameter 2 the group's id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the insert ran; a failed insert stays unrecorded so
						// a later save retries it.
						m_dbIsSetPncGroups.add(pncGroup);
					} catch(SQLException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes one link row identified by both ids when both sides are persistent and the row was
	 * recorded; the tracker entry goes in any case.
	 */
	private void dbUnsetPncGroup(IIPduGroup pncGroup) {
		if(dbIsPersistent() && pncGroup.dbIsPersistent())
			if(m_dbIsSetPncGroups.contains(pncGroup)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncGroup");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement(
								"PncMapping_dbUnSetPncGroup",
								accessor.deleteRowById2(
									"REF_PncMapping_pncGroup",
									"ID",
									"PncMapping_PncGroup_ID" ));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, pncGroup.dbGetId());
						dbExecuteUpdate(query);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetPncGroups.remove(pncGroup);
	}

	/**
	 * Cleans this entity's group links with one statement built against SYS_IPduGroup, then
	 * forgets the dangling groups in the tracker.
	 */
	private void dbUnsetPncGroups_Dangling(Set<IIPduGroup> dangling) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetPncGroups_Dangling");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
							"PncMapping_dbUnSetPncGroups_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF_PncMapping_pncGroup",
								"ID",
								"PncMapping_PncGroup_ID" ,
								"SYS_IPduGroup",
								"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPncGroups.removeAll(dangling);
	}

	/**
	 * Removes every group link row of this entity, then forgets the passed groups in the tracker;
	 * a null set leaves the tracker unchanged.
	 */
	private void dbUnsetPncGroup(Set<? extends IIPduGroup> pncGroups) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbUnSetAllPncGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement(
							"PncMapping_dbUnSetAllPncGroup",
							accessor.deleteRowById(
								"REF_PncMapping_pncGroup",
								"ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(pncGroups != null) {
			for(IIPduGroup pncGroup : pncGroups)
				m_dbIsSetPncGroups.remove(pncGroup);
		}
	}

	/* db reference lazy load helpers */
	protected void dbLoadPncGroup(boolean recurse) {
		// Loads the PNC group links of all PncMapping entities in one query, using slot 2 of the
		// loaded flags, in the same way as dbLoadWakeupFrame.
		if(!dbIsPersistent()) {
			/* do nothing, just initialise if necessary */
		} else {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 2)) {
					/* stop here if not recursive,
					 * otherwise load attributes of referenced entities too. */
					if(!recurse) {
						if(m_pncGroups == null)
							m_pncGroups = new LinkedHashSet<IIPduGroup>();
						return;
					}
					/* dispose previous (partial) loaded instances */
					m_pncGroups = null;
				}
				final List<String> dbLoadAttributesPncGroup = Arrays.asList(new String [] {
					"shortName",
					"category",
					"uuid",
					"communicationDirection",
					"communicationMode" });
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadPncGroup");
				try {
					// Joins SYS_IPduGroup with REF_PncMapping_pncGroup; unlike the frame
					// triggering join, no type column name is given.
					if(query == null) {
						query = accessor.createPreparedStatement(
							"PncMapping_dbLoadPncGroup",
							accessor.createSelectIdsFromJoin(
								"SYS_IPduGroup", "ID", null,
								"REF_PncMapping_pncGroup", "ID", "PncMapping_PncGroup_ID",
								dbLoadAttributesPncGroup.toArray(new String[dbLoadAttributesPncGroup.size()])));
					}
					final List<Pair<Long, IIPduGroup>> referencedIds
						= new ArrayList<Pair<Long, IIPduGroup>>();
					// The group loader adds a pair per row, the referencing PncMapping id first,
					// which is used below to find the owner.
					IPduGroup.dbClassLoadIPduGroup(m_tresosDB, query, dbLoadAttributesPncGroup, recurse, referencedIds);
					/* cache helper */
					boolean isDbClassLoadPncMapping = false;
					/* build references */
					for(Pair <Long, IIPduGroup> referencedId : referencedIds) {
						final long id = (Long) referencedId.getFirst();
						IPncMapping other
							= (IPncMapping) cache.getEntity(dbGetType(), id);
						// As for wake-up frames, a missing owner triggers at most one class load
						// of all PncMapping entities per pass.
						if(other == null && !isDbClassLoadPncMapping) {
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
							other = (IPncMapping) cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							if(((PncMapping) other).m_pncGroups == null)
								((PncMapping) other).m_pncGroups
									= new LinkedHashSet<IIPduGroup>();
							((PncMapping) other).m_pncGroups.add(referencedId.getLast());
							((PncMapping) other).m_dbIsSetPncGroups.add(referencedId.getLast());
						}
					}
					/* flag the referencing entity as completely read */
					cache.setLoaded(dbGetType(), 2);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			/* end of dbIsPersistent */
		}
		/* referencing entities that have not been saved to a TresosDB */
		if(m_pncGroups == null)
			m_pncGroups = new LinkedHashSet<IIPduGroup>();
	}

	/* db reference lazy save helper **/
	protected void dbSavePncGroup(int ref) throws TresosDBException {
		// Writes a link for each group not yet recorded; an entity that became persistent without
		// loading gets an empty set.
		if(dbIsPersistent()) {
			/* update all references */
			if(m_pncGroups != null) {
				for(IIPduGroup o : m_pncGroups)
					/* on entering this routine the entity already
					 * has an id and has been added to the cache */
						dbSetPncGroup(o, ref);
			} else {
				/* referencing entities that became persistent without loading */
				m_pncGroups = new LinkedHashSet<IIPduGroup>();
			}
		}
	}

	/* single value lazy set */
	protected void setSystemMapping_(ISystemMapping systemMapping) {
			// Goes through setSystemMapping, so the parent checks and both sides of the link are
			// handled.
			setSystemMapping(systemMapping);
	}


	/**
	 * Loads the parent lazily and casts it to the SystemMapping implementation, so another
	 * ISystemMapping type would raise ClassCastException here.
	 */
	protected SystemMapping getSystemMapping_() {
		dbLoadSystemMapping(false);
		return (SystemMapping) m_systemMapping;
	}

	/* inverse property multi set from the many-side
	 * (value single containment from the one side)
	 */
	public void setSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadSystemMapping(false);

		if(m_systemMapping == systemMapping)
			return;

		checkSetSystemMapping(systemMapping);
		// Checks run first, then nonRecursiveSetSystemMapping moves the entity between the two
		// parents.
		nonRecursiveSetSystemMapping(systemMapping);
	}

	/** Set parent without checks!
	 * So only if you exactly know what you are doing...
	 * @param systemMapping
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		/* guarantee to have the list loaded */
		dbLoadSystemMapping(false);

		if(m_systemMapping == systemMapping)
			return;

		// The old parent drops this entity from its list before anything else, but only when it is
		// the SystemMapping implementation.
		final ISystemMapping old = m_systemMapping;
		/* remove from old */
		if(old instanceof SystemMapping)
			((SystemMapping) old).nonRecursiveRemovePncMapping(this);
		// Clearing the parent goes beyond unlinking: dbUnsetSystemMapping deletes this entity from
		// the database, and dbSetTresosDB(null) then clears the TresosDB of this entity and its
		// loaded children if it is still set.
		if(systemMapping == null) {
			m_systemMapping = null;
			dbUnsetSystemMapping(old);
			dbSetTresosDB(null);
		}
		// The new parent is stored even when null, so the code below serves both cases.
		m_systemMapping = systemMapping;
		if(m_systemMapping != null) {
			/* add to new */
			if(m_systemMapping instanceof SystemMapping)
				((SystemMapping) m_systemMapping).nonRecursiveAddPncMapping(this);
			// The entity takes over the new parent's TresosDB, which dbSetTresosDB passes on to
			// loaded children.
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			dbSetSystemMapping(m_systemMapping);
		}
	}

	private void checkSetSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException {

		if(systemMapping == null)
			return;
		// An entity attached to a TresosDB but without a parent is a root and cannot be placed
		// under one; clearing with null skips all checks.
		if(dbGetTresosDB() != null
			&& !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}
		/* check tresosDB membership */
		if(dbGetTresosDB() != null
			&& systemMapping.dbGetTresosDB() != null
			&& dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
			// Moving under a parent in another TresosDB is refused only when both sides are
			// attached.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/* inverse property multi set from the many-side
	 * (value single containment from the one side)
	 */
	protected void unsetAllSystemMapping() throws TresosDBException {
		// Clearing the parent, as dbDelete does, runs the full null path of
		// nonRecursiveSetSystemMapping, including its call into dbDelete.
		setSystemMapping(null);
	}

	/* single valued mandatory from many-side */
	public ISystemMapping getSystemMapping()
		throws TresosDBException {

		/* guarantee to have the list loaded */
		dbLoadSystemMapping(false);

		// May be null for an entity not placed under a system mapping, even though the link is
		// reported as not optional.
		return m_systemMapping;
	}

	/* single valued mandatory from many-side */
	public boolean isSystemMappingValid()
		throws TresosDBException {

		// Validity here means a parent is present, read through the lazy loader.
		return getSystemMapping() != null;
	}

	/* single valued mandatory from many-side */
	public boolean isSystemMappingOptional() {
		return false;
	}

	/* set helpers */
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}

	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
		/* nothing is written for the parent reference here */
	}

	/**
	 * The argument is not used; the whole entity goes through dbDelete, including its custom
	 * attributes and links.
	 */
	private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
		/* losing the parent deletes this entity */
		dbDelete();
	}

	protected void dbLoadSystemMapping(boolean recurse) {
		if(!dbIsPersistent()) {
			/* do nothing */
		} else {

			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 3 of the loaded flags covers the parent link; as there is no empty default
				// to install, a flagged slot just returns unless recurse is set.
				if(!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				final List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String [] {
					"shortName",
					"category",
					"uuid" });
				PreparedStatement query = accessor.getPreparedStatement("PncMapping_dbLoadSystemMapping");
				try {
					if(query == null) {
						// Joins SYS_SystemMapping with SYS_PncMapping through the
						// SystemMapping_PncMapping_ID column, so the parent link is read from the
						// PncMapping row itself rather than a link table.
						query = accessor.createPreparedStatement(
							"PncMapping_dbLoadSystemMapping",
							accessor.createSelectIdsFromJoin(
								"SYS_SystemMapping", "ID", null,
								"SYS_PncMapping", "ID", "SystemMapping_PncMapping_ID",
								dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
					}
					final List<Pair<Long, ISystemMapping>> referencedIds
						= new ArrayList<Pair<Long, ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
					// This instance's parent is reset after the query and before the pairs are
					// applied, so it ends up null if no row names a parent for it.
					m_systemMapping = null;
					/* cache helper */
					boolean isDbClassLoadPncMapping = false;
					/* build references */
					for(Pair <Long, ISystemMapping> referencedId : referencedIds) {
						final long id = (Long) referencedId.getFirst();
						IPncMapping other
							= (IPncMapping)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadPncMapping) {
							dbClassLoadPncMapping(m_tresosDB, false);
							isDbClassLoadPncMapping = true;
							other = (IPncMapping)cache.getEntity(dbGetType(), id);
						}
						// Every PncMapping named in a pair gets its parent here, not only this
						// one; ids still unknown after one class load are skipped.
						if((other instanceof PncMapping))
							((PncMapping) other).m_systemMapping = referencedId.getLast();
					}
					/* flag the referencing entity as completely read */
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			/* end of dbIsPersistent */
		}
	}

	/* db single containment lazy save helper **/
	protected void dbSaveSystemMapping(int ref) throws TresosDBException {
		// Only acts when a parent is held.
		if(dbIsPersistent()) {
			if(m_systemMapping != null)
				/* on entering this routine the entity already
				 * has an id and has been added to the cache */
					dbSetSystemMapping(m_systemMapping, ref);
		}
	}

	/* parent structure */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types this class names as possible parents; modelGetParent below returns only
		// the system mapping or null.
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			ISystem.class,
			ISystemMapping.class );
	}

	/* model call backs */
	/* methods for IClassEntity */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Asking for the parent may run the lazy parent load; a null result means a root entity
		// for the checks in this class.
		parent = (IClassEntity) getSystemMapping();
		if(parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Creates an empty instance through the protected constructor, with a random UUID and no
		// short name.
		return new PncMapping();
	}

	public String modelGetName(IClassEntity entity) {
		// Names only vfc children whose parent is this entity; any other entity, including a vfc
		// child of another PncMapping, gets null.
		if((entity instanceof IPncMapping_vfc) && entity.modelGetParent() == this)
			return "vfc";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/* model call backs */
	/* methods for IModelVisitor */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		// The name list is built on first use and then shared by every instance as an unmodifiable
		// list.
		if(s_modelChildNames == null) {
			final List<String> modelChildNames
				= Arrays.asList(new String [] {
					"vfc" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results
			= new LinkedList<IClassEntity>();
		// Goes through getVfcs_, so the children are loaded first; vfc is the only child kind, so
		// this is the whole child set.
		results.addAll(getVfcs_());
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		final List<IClassEntity> results
			= new LinkedList<IClassEntity>();
		// A switch on a null name throws NullPointerException; any name but vfc throws
		// TresosDBException.
		switch(name) {
			case "vfc":
				results.addAll(getVfcs_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
		return results;
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "vfc":
				if(!(child instanceof IPncMapping_vfc))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPncMapping_vfc.class.getSimpleName());
				// After the type check the checked addVfc path runs, not the unchecked variant.
				addVfc((IPncMapping_vfc) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "vfc":
				if(!(child instanceof IPncMapping_vfc))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPncMapping_vfc.class.getSimpleName());
				// Removal also clears the child's own parent through removeVfc.
				removeVfc((IPncMapping_vfc) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * vfc is reported as many-valued, not splittable and unordered by this and the next two
	 * methods; other names throw.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "vfc":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "vfc":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "vfc":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * vfc is unordered, so every sort request is refused and the comparator is never used.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "vfc":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/* methods for IModelBuilder */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gives the interface a vfc child must implement, matching the check in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "vfc":
				return IPncMapping_vfc.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public List<String> modelGetReferenceNames() {
		// Built on first use and shared; the names match the cases of the reference methods below.
		if(s_modelReferenceNames == null) {
			final List<String> modelReferenceNames
				= Arrays.asList(new String [] {
					"wakeupFrame",
					"pncGroup" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results
			= new LinkedList<IClassEntity>();
		// Uses the public getters, so dangling targets are pruned before listing; frames come
		// before groups.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getWakeupFrames());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getPncGroups());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences(String name) {
		final List<IClassEntity> results
			= new LinkedList<IClassEntity>();
		switch(name) {
			case "wakeupFrame":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getWakeupFrames());
				break;
			case "pncGroup":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getPncGroups());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "wakeupFrame":
				return false;
			case "pncGroup":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "wakeupFrame":
				return true;
			case "pncGroup":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "wakeupFrame":
				return false;
			case "pncGroup":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Neither reference is ordered, so any sort request throws, with one message for known names
	 * and another for unknown ones.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "wakeupFrame":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "pncGroup":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "wakeupFrame":
				if(!(ref instanceof IFrameTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
				// After the type check the normal add path runs, including the TresosDB membership
				// check and the immediate link write.
				addWakeupFrame((IFrameTriggering) ref);
				break;
			case "pncGroup":
				if(!(ref instanceof IIPduGroup))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
				addPncGroup((IIPduGroup) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "wakeupFrame":
				if(!(ref instanceof IFrameTriggering))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
				// Removal follows the normal path, deleting the link row only when one was
				// recorded.
				removeWakeupFrame((IFrameTriggering) ref);
				break;
			case "pncGroup":
				if(!(ref instanceof IIPduGroup))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
				removePncGroup((IIPduGroup) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "wakeupFrame":
				return false;
			case "pncGroup":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "wakeupFrame":
				return IFrameTriggering.class;
			case "pncGroup":
				return IIPduGroup.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public List<String> modelGetAttributeNames() {
		// Built on first use; the order matches the columns used by dbLoad and dbSave.
		if(s_modelAttributeNames == null) {
			final List<String> modelAttributeNames
				= Arrays.asList(new String [] {
					"shortName",
					"category",
					"uuid",
					"pncIdentifier" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Yields an empty list for an invalid attribute and a one-element list otherwise, with
	 * pncIdentifier boxed as Long.
	 */
	public List<Object> modelGetAttribute(String name) {
		final List<Object> results
			= new LinkedList<Object>();
		switch(name) {
			case "shortName":
				if(isShortNameValid())
					results.add(getShortName());
				break;
			case "category":
				if(isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if(isUuidValid())
					results.add(getUuid());
				break;
			case "pncIdentifier":
				if(isPncIdentifierValid())
					results.add(Long.valueOf(getPncIdentifier()));
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid attributes, in the order shortName, category, uuid, pncIdentifier, so positions
	 * shift when one is invalid. Example: with category invalid the list has three entries and
	 * uuid sits at index 1.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results
			= new LinkedList<Object>();
		if(isShortNameValid())
			results.add(getShortName());
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isPncIdentifierValid())
			results.add(Long.valueOf(getPncIdentifier()));
		return results;
	}

	/**
	 * Values are cast to the attribute's type: a non-String for the string attributes or a
	 * non-Long for pncIdentifier throws ClassCastException, and a null pncIdentifier throws
	 * NullPointerException on unboxing.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "shortName":
				setShortName((String) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "pncIdentifier":
				setPncIdentifier((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; each case only marks its attribute invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "pncIdentifier":
				setPncIdentifierInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "pncIdentifier":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "pncIdentifier":
				// pncIdentifier is reported as primitive long, while modelGetAttribute hands it
				// out boxed.
				return Long.TYPE;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * No checks are run; a non-null status receives only the not-supported entry naming this
	 * class.
	 */
	public void verify(IVerifier verifier,
		boolean recursive, APIOperationStatus status) {
		if(status != null)
			status.addStatus(
				TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.PncMapping"));
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name PncMapping.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "PncMapping");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "PncMapping", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, including two nulls, returns before any parent rename or save.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// While dbLoad fills the fields the parent is left alone and only the local name is set.
		if(!m_dbLoop) {
			IEntity parent = getSystemMapping();
			if(parent != null) {
				// A parent other than the SystemMapping implementation cannot rename its child, so
				// the call throws.
				if(!(parent instanceof SystemMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
				// Holding the parent's lock across both steps keeps the parent's rename and the
				// local name change together for other code that locks the parent.
				synchronized(parent) {
					((SystemMapping)parent).renamePncMapping(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Reached for entities without a parent and during loading.
		super.setShortName(shortName);
	}
}
