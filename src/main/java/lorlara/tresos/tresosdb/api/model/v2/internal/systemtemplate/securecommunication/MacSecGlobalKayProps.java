/*
 * Maps one kind of model element, holding a category, uuid, short name and two lists of long
 * values, onto database tables and onto a generic name-based model interface. Static loaders run a
 * query, reuse entities already held in the accessor's entity cache under (type, id), build the
 * rest, and can then load referenced packages. Instances read their single attributes on load,
 * fetch the two lists lazily from side tables whenever the in-memory array has been set to null,
 * and write back through dbSave inside a transaction that they open only if none is active. The
 * owning package is loaded by one join for all instances of this type at once, and detaching an
 * entity from its package deletes the entity's rows. The list mutators call dbSave, which does
 * nothing while m_dbLoop is set during a load, or before the entity has both a database and an id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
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
 * Single attributes live in one row of SYS2_MacSecGlobalKayProps keyed by ID. Each list value is
 * its own row in an ATR2_ side table keyed by MacSecGlobalKayProps_ID, so a list of three values
 * takes three rows. Every database path below synchronizes on the shared DatabaseAccessor, because
 * prepared statements are looked up by name and reused across calls.
 */
public class MacSecGlobalKayProps extends AbstractIdentifiable 
   implements IPersistentEntity, IIdentifiableClassEntity, IMacSecGlobalKayProps, IConstants, IModelElementNames
{
   /***********************************************************************
    * Constructor must not be able to be called from the client         ***
    **********************************************************************/
	protected MacSecGlobalKayProps() {
		// Even the empty shell returned by newInstance gets a random UUID, so it has an identity
		// before it is named or saved.
		setUuid(UUID.randomUUID().toString());
	}

	public MacSecGlobalKayProps(String shortName) {
		// The name is checked before anything is stored. The UUID is random, so two entities built
		// with the same short name still differ.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

   @Override
	public Class<? extends IEntity> getClassType() {	
		// Returns the public interface, while dbGetType returns this implementation class. The
		// implementation class is the key used with the entity cache and its loaded flag.
		return IMacSecGlobalKayProps.class;
	}
   
   @Override
	public Class<?> dbGetType() {
		return MacSecGlobalKayProps.class;
	}

	@Deprecated
   public MacSecGlobalKayProps(TresosDB tresosDB, long id) {
      // Binds to the database and id first, because dbLoad throws TresosDBException if the id is
      // negative or the database is null. dbLoad then runs its own single-row query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
	@Deprecated
	public MacSecGlobalKayProps(TresosDB tresosDB,
			long id,
			ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the single attributes from the caller's current row instead of querying. The
		// attributes list gives each attribute's column position.
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early skips the superclass work when the entity is already bound.
		// nonRecursiveSetARPackage calls this both with null and with the new parent's database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

	/***********************************************************************
	 *  Static class load methods                                        ***
	 **********************************************************************/
	public static LinkedHashSet<IMacSecGlobalKayProps> dbClassLoadMacSecGlobalKayProps(final TresosDB tresosDB,
				boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The accessor keeps prepared statements under string names. A statement is built and
		// registered under its name only when the lookup returns null, so later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("MacSecGlobalKayProps_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("MacSecGlobalKayProps_selectIds",
						accessor.createSelectIds("SYS2_MacSecGlobalKayProps",
							"ID",
							null,
							null));
		}
	
		// Null attributes make every entity that is not yet cached run its own dbLoad query,
		// instead of reading from the id-only result row.
		return dbClassLoadMacSecGlobalKayProps(tresosDB, selectIds, null, recurse);
	}

	public static IMacSecGlobalKayProps dbClassLoadMacSecGlobalKayProps(final TresosDB tresosDB,
				long id,
				boolean recurse) throws TresosDBException {
	
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created anew on every call rather than looked up first. Its only
		// parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"MacSecGlobalKayProps_selectClassById",
			accessor.createSelectRowById("SYS2_MacSecGlobalKayProps",
				"ID",
				null,
				null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure is queued on the database's error list rather than thrown, and the caller
			// receives null as if no row existed.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	
		final LinkedHashSet<IMacSecGlobalKayProps> loadedClasses =
			dbClassLoadMacSecGlobalKayProps(tresosDB, selectClassById, null, recurse);
	
	   // Loading by id can match at most one row, so the first element is the result. An empty or
	   // null set gives null.
	   return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
   
	public static LinkedHashSet<IMacSecGlobalKayProps> dbClassLoadMacSecGlobalKayProps(final TresosDB tresosDB,
				PreparedStatement statement,
				List<String> attributes,
				boolean recurse) {
		return dbClassLoadMacSecGlobalKayProps(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IMacSecGlobalKayProps> dbClassLoadMacSecGlobalKayProps(final TresosDB tresosDB,
				PreparedStatement statement,
				List<String> attributes,
				boolean recurse,
				List<Pair<Long, IMacSecGlobalKayProps>> referingIds) {
	
		// A LinkedHashSet keeps row order. Every failure path returns this set as it stands, so a
		// caller may receive the rows collected before an error.
		final LinkedHashSet<IMacSecGlobalKayProps> classes = new LinkedHashSet<IMacSecGlobalKayProps>();
	
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps other threads from executing the shared statement, or
			// reading its result, while this loop runs.
			synchronized(accessor) {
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
	
				// When pairs are requested, the last column of each row is taken as the referring
				// id. For a row of id, three attributes and one join column, columns is 5 and
				// getLong(5) is read. Otherwise -1 marks the value as unused.
				final int columns = referingIds != null ?
					result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IMacSecGlobalKayProps o = dbClassLoadCreateClassMacSecGlobalKayProps(tresosDB, result, attributes);
					// Null means the row could not be read, and the error is already queued, so
					// the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMacSecGlobalKayProps>(
							new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			// Referenced elements are loaded only after the result set is closed and the lock is
			// released, so nested loads issue their own queries on a free accessor.
			if (recurse) {
				for (IMacSecGlobalKayProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IMacSecGlobalKayProps> dbClassLoadIdentifiableMacSecGlobalKayProps(final TresosDB tresosDB,
				PreparedStatement statement,
				List<String> attributes,
				boolean recurse) {
		return dbClassLoadIdentifiableMacSecGlobalKayProps(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IMacSecGlobalKayProps> dbClassLoadIdentifiableMacSecGlobalKayProps(final TresosDB tresosDB,
				PreparedStatement statement,
				List<String> attributes,
				boolean recurse,
				List<Pair<Long, IMacSecGlobalKayProps>> referingIds) {

		// Keyed by short name. Two rows with the same short name leave only the later entity in
		// the map, at the position where the first was inserted.
		final LinkedHashMap<String, IMacSecGlobalKayProps> classes = new LinkedHashMap<String, IMacSecGlobalKayProps>();
	
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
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
	
				final int columns = referingIds != null ?
					result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IMacSecGlobalKayProps o = dbClassLoadCreateClassMacSecGlobalKayProps(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// o.getShortName() reads the name set during loading, so entities whose short
					// name column was null are stored under a null key.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMacSecGlobalKayProps>(
							new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			if (recurse) {
				for (IMacSecGlobalKayProps o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
	
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IMacSecGlobalKayProps dbClassLoadCreateClassMacSecGlobalKayProps(final TresosDB tresosDB,
				ResultSet result,
				List<String> attributes) throws TresosDBException {
		try {
			// The cache is consulted first, so each (type, id) pair maps to a single in-memory
			// object no matter how many queries return that row.
			final long id = result.getLong(1); // the first column holds the id
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IMacSecGlobalKayProps o = (IMacSecGlobalKayProps)
				accessor.getPersistentEntityCache().getEntity(MacSecGlobalKayProps.class, id);
			if (o == null) {
				// Without an attribute list the current row is not used for values, and the
				// constructor queries the row itself through dbLoad.
				if (attributes == null) {
					o = new MacSecGlobalKayProps(tresosDB, id);
				} else {
					o = new MacSecGlobalKayProps(tresosDB, id, result, attributes);
				}
	
				// Registering the new entity here means the next loader that meets the same id
				// reuses it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
	
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	
		return null;
	}
	
	/***********************************************************************
	 * loads the single attributes of the element from the database       ***
	 **********************************************************************/
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * A null result or null attributes makes the method run its own query. Otherwise the caller's
	 * row must already be positioned, because next() is not called on it. The method returns false
	 * when the row is missing or a query fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
	
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller's result set without an attribute list cannot be interpreted, so either
			// missing piece leads to a fresh query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("MacSecGlobalKayProps_selectClassSingleAttributes");
				final String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("MacSecGlobalKayProps_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_MacSecGlobalKayProps",
								"ID",
								null,
								attrs));
					}
					// The attributes list is replaced so that the column lookups below match the
					// column order of the query built just above.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The call to next() positions the result on the single row. No row means the
					// id no longer exists, and false is returned without touching any field.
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
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename. Values read from the database are therefore not written back or
				// propagated during the load.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 2; // columns are 1-based and column 1 is the id
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// For the method's own query, category is column 2, uuid column 3 and shortName
				// column 4. A caller's list in another order moves these positions with it.
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed. A caller's result set stays open
				// because its next() loop continues after this row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Resetting in finally keeps a failed load from leaving saves and renames blocked.
				m_dbLoop = false;
			}
		
			// Setting both list arrays to null makes the next list access reload them from their
			// side tables. Clearing m_customAttributes after a reload works in the same way.
			flushBypassVlan();
			flushBypassEtherType();
			m_customAttributes = null;
			return true;
		}
	}
	
	/***********************************************************************
	 * loads all referenced elements from the database                    ***
	 **********************************************************************/
	public void dbLoadReferenced() throws TresosDBException {
		// Only the owning package is referenced. The non-recursive form skips the join query once
		// the loaded flag for this type is set.
		dbLoadARPackage(false);
	}
	
	private void dbLoadBypassVlans() throws TresosDBException {
		// The null check and the fallback for unsaved entities run under this object's lock. The
		// query itself runs under the accessor's lock, so the two locks are never held together
		// here.
		synchronized (this) {
			if (m_bypassVlans != null) {
				return;
			}
		
			if (!dbIsPersistent()) {
				// An entity without a database row has nothing to fetch and gets an empty list.
				setBypassVlans_(new ArrayList<Long>());
				return;
			}
		}
	
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			PreparedStatement selectMultiAttributeBypassVlan =
				accessor.getPreparedStatement("MacSecGlobalKayProps_selectMultiAttributeBypassVlan");
			try {
				if (selectMultiAttributeBypassVlan == null) {
					selectMultiAttributeBypassVlan =
						accessor.createPreparedStatement("MacSecGlobalKayProps_selectMultiAttributeBypassVlan",
								accessor.createSelectRowById("ATR2_MacSecGlobalKayProps_BypassVlan",
									"MacSecGlobalKayProps_ID",
									null,
									"ROWID",
									new String [] { "bypassVlan" }));
				}
				
				ArrayList<Long> v = new ArrayList<Long>();
				selectMultiAttributeBypassVlan.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeBypassVlan);
				if (result != null) {
					while (result.next()) {
						// Column 2 holds the value, following the same convention as dbLoad, where
						// column 1 is the id.
						v.add(new Long(result.getLong(2)));
					}
				}
				// The list is stored before the result is closed. A failure is queued and leaves
				// the array null, so the next access tries to load it again.
				setBypassVlans_(v);
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	private void dbLoadBypassEtherTypes() throws TresosDBException {
		synchronized (this) {
			if (m_bypassEtherTypes != null) {
				return;
			}
		
			if (!dbIsPersistent()) {
				setBypassEtherTypes_(new ArrayList<Long>());
				return;
			}
		}
	
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			PreparedStatement selectMultiAttributeBypassEtherType =
				accessor.getPreparedStatement("MacSecGlobalKayProps_selectMultiAttributeBypassEtherType");
			try {
				if (selectMultiAttributeBypassEtherType == null) {
					selectMultiAttributeBypassEtherType =
						accessor.createPreparedStatement("MacSecGlobalKayProps_selectMultiAttributeBypassEtherType",
								accessor.createSelectRowById("ATR2_MacSecGlobalKayProps_BypassEtherType",
									"MacSecGlobalKayProps_ID",
									null,
									"ROWID",
									new String [] { "bypassEtherType" }));
				}
				
				ArrayList<Long> v = new ArrayList<Long>();
				selectMultiAttributeBypassEtherType.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeBypassEtherType);
				if (result != null) {
					while (result.next()) {
						v.add(new Long(result.getLong(2)));
					}
				}
				setBypassEtherTypes_(v);
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/***********************************************************************
	 * saves the object if it is already persistent                       ***
	 **********************************************************************/
	public void dbSave() throws TresosDBException {
		// Returns silently for an entity without a database or id. List edits on such an entity
		// stay in memory until it is first saved explicitly.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
	
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/***********************************************************************
	 * tresosDB can be null. In this case the TresosDB of this entity     ***
	 * is used                                                            ***
	 **********************************************************************/
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// A null tresosDB means the entity's own database. Using DB_SAVE_BOTH writes the
		// attributes and, when a row is first inserted, the package link.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/***********************************************************************
	 * refs: flags selecting what is saved; 2 alone only saves the        ***
	 * reference to the owning package                                    ***
	 **********************************************************************/
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves made while a load is running are dropped, so reading values never triggers a
		// write.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity can only be saved to the database that holds it. Passing a
		// different, non-null database throws.
		if (tresosDB != null && m_tresosDB != null
			&& tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
	
		// refs must share at least one bit with DB_SAVE_BOTH, or there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a persistent object is saved into an explicitly given database, only the
		// package-link save (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A given database becomes the entity's database from here on. This is how an unsaved
		// entity gets bound before its first insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
	
		// The parent must belong to the same database, so a child cannot be stored apart from its
		// package.
		IEntity parentEntity = (IEntity) modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
	
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is owned only if none was active. Every early return below skips the
		// commit, and the finally block then rolls back everything this call wrote. Inside an
		// outer transaction, the outer owner decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			// refs == DB_SAVE_ASSOCIATIONS writes only the package link, and the object must already have an id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An association-only save needs an existing row. Otherwise there is no id to link
				// to.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				// A persistent entity rewrites its single-attribute row and replaces all of its
				// list rows. An entity without an id is inserted instead.
				if( m_dbId >= 0 ) {
					// update all single attributes			
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("MacSecGlobalKayProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes =
								accessor.createPreparedStatement("MacSecGlobalKayProps_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_MacSecGlobalKayProps", "ID", null,
										new String[] { "category",
											"uuid",
											"shortName"}));
						}
		
						// Parameters 1 to 3 follow the column order category, uuid, shortName. An
						// invalid attribute is written as SQL NULL, which dbLoad later reads back
						// as invalid.
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Parameter 4 is the WHERE id that follows the three SET columns.
						updateSingleAttributes.setLong(4, m_dbId);
	
						// Anything other than exactly one updated row means the row is gone or
						// duplicated. The save stops, and an owned transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS2_MacSecGlobalKayProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}


	
				// update all multi attributes
				dbLoadBypassVlans();
				// The dbLoadBypassVlans call just above must come before this delete. If the list
				// had been set to null, loading it afterwards would read an already emptied side
				// table and save an empty list.
				PreparedStatement deleteMultiAttributeBypassVlan =
					accessor.getPreparedStatement("MacSecGlobalKayProps_deleteMultiAttributeBypassVlan");
				try {
					if (deleteMultiAttributeBypassVlan == null) {
						deleteMultiAttributeBypassVlan =
							accessor.createPreparedStatement("MacSecGlobalKayProps_deleteMultiAttributeBypassVlan",
								accessor.deleteRowById("ATR2_MacSecGlobalKayProps_BypassVlan",
									"MacSecGlobalKayProps_ID"));
					}
					deleteMultiAttributeBypassVlan.setLong(1, m_dbId);
					// A failed delete is queued but the save goes on. The inserts below then add
					// to whatever rows are left.
					accessor.executeUpdate(deleteMultiAttributeBypassVlan);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					// continue
				}
				PreparedStatement insertMultiAttributeBypassVlan =
					accessor.getPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassVlan");
				try {
					if (insertMultiAttributeBypassVlan == null) {
						insertMultiAttributeBypassVlan =
							accessor.createPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassVlan",
								accessor.createInsertRow("ATR2_MacSecGlobalKayProps_BypassVlan", null,
									new String [] { "MacSecGlobalKayProps_ID",
										"bypassVlan" }));
					}
					// Every current value is inserted again with this entity's id. For example,
					// the list [10, 20] becomes two rows after the delete above.
					final long[] bypassVlans = getBypassVlans();
					for (long value : bypassVlans) {
						insertMultiAttributeBypassVlan.setLong(1, m_dbId);
						insertMultiAttributeBypassVlan.setLong(2, value);
						// Each insert must add exactly one row. The first failure stops the save.
						if (accessor.executeUpdate(insertMultiAttributeBypassVlan) != 1) {
							 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute bypassVlan"));
							 return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbLoadBypassEtherTypes();
				// The ether type list goes through the same sequence of loading first, deleting
				// all rows and inserting each value, with the same error handling.
				PreparedStatement deleteMultiAttributeBypassEtherType =
					accessor.getPreparedStatement("MacSecGlobalKayProps_deleteMultiAttributeBypassEtherType");
				try {
					if (deleteMultiAttributeBypassEtherType == null) {
						deleteMultiAttributeBypassEtherType =
							accessor.createPreparedStatement("MacSecGlobalKayProps_deleteMultiAttributeBypassEtherType",
								accessor.deleteRowById("ATR2_MacSecGlobalKayProps_BypassEtherType",
									"MacSecGlobalKayProps_ID"));
					}
					deleteMultiAttributeBypassEtherType.setLong(1, m_dbId);
					accessor.executeUpdate(deleteMultiAttributeBypassEtherType);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					// continue
				}
				PreparedStatement insertMultiAttributeBypassEtherType =
					accessor.getPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassEtherType");
				try {
					if (insertMultiAttributeBypassEtherType == null) {
						insertMultiAttributeBypassEtherType =
							accessor.createPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassEtherType",
								accessor.createInsertRow("ATR2_MacSecGlobalKayProps_BypassEtherType", null,
									new String [] { "MacSecGlobalKayProps_ID",
										"bypassEtherType" }));
					}
					final long[] bypassEtherTypes = getBypassEtherTypes();
					for (long value : bypassEtherTypes) {
						insertMultiAttributeBypassEtherType.setLong(1, m_dbId);
						insertMultiAttributeBypassEtherType.setLong(2, value);
						if (accessor.executeUpdate(insertMultiAttributeBypassEtherType) != 1) {
							 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute bypassEtherType"));
							 return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				} else {
			
				// insert all single attributes
				PreparedStatement insertSingleAttributes =
					accessor.getPreparedStatement("MacSecGlobalKayProps_insertSingleAttributes");
				// The insert path writes the single attributes in the same parameter order, but
				// without an id parameter, because the database assigns the id.
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes =
							accessor.createPreparedStatement("MacSecGlobalKayProps_insertSingleAttributes",
								accessor.createInsertRow("SYS2_MacSecGlobalKayProps", null,
									new String[] { "category",
											"uuid",
											"shortName" }));
					}
		
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
	
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
		
				// queryId supplies the id just generated. The id must be set before the list rows
				// are inserted, because each of them carries it.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		
			dbSaveCustomAttributes();
			// Custom attributes are saved and the entity is cached only after it has an id, so
			// later loaders of this id find this same object.
			accessor.getPersistentEntityCache().addEntity(this);	
			// insert all multi attributes
			PreparedStatement insertMultiAttributeBypassVlan =
				accessor.getPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassVlan");
			try {
				if (insertMultiAttributeBypassVlan == null) {
					insertMultiAttributeBypassVlan =
						accessor.createPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassVlan",
							accessor.createInsertRow("ATR2_MacSecGlobalKayProps_BypassVlan", null,
								new String [] { "MacSecGlobalKayProps_ID",
									"bypassVlan" }));
				}
				// A new entity has no old list rows, so the lists are inserted without a prior
				// delete.
				final long[] bypassVlans = getBypassVlans();
				for (long value : bypassVlans) {
					insertMultiAttributeBypassVlan.setLong(1, m_dbId);
					insertMultiAttributeBypassVlan.setLong(2, value);
					if (accessor.executeUpdate(insertMultiAttributeBypassVlan) != 1) {
						 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						 return;
					}
				}
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			PreparedStatement insertMultiAttributeBypassEtherType =
				accessor.getPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassEtherType");
			try {
				if (insertMultiAttributeBypassEtherType == null) {
					insertMultiAttributeBypassEtherType =
						accessor.createPreparedStatement("MacSecGlobalKayProps_insertMultiAttributeBypassEtherType",
							accessor.createInsertRow("ATR2_MacSecGlobalKayProps_BypassEtherType", null,
								new String [] { "MacSecGlobalKayProps_ID",
									"bypassEtherType" }));
				}
				final long[] bypassEtherTypes = getBypassEtherTypes();
				for (long value : bypassEtherTypes) {
					insertMultiAttributeBypassEtherType.setLong(1, m_dbId);
					insertMultiAttributeBypassEtherType.setLong(2, value);
					if (accessor.executeUpdate(insertMultiAttributeBypassEtherType) != 1) {
						 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						 return;
					}
				}
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}

			// The package link is written only on this first insert. The update path leaves it
			// alone.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			}
				}
		}
			
			// commit transaction
			if (!hasTransaction) {
				// The commit happens only for a transaction opened above, and only when no early
				// return happened on the way.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a commit no transaction remains and nothing happens here. After an early
			// return or an SQLException, an owned transaction is still open and is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				// rollback transaction
				accessor.rollbackTransaction();
			}
		}
	}
	
	/***********************************************************************
	 * deletes the object and its attribute rows from the database        ***
	 **********************************************************************/
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
	
		// Detaching the package runs nonRecursiveSetARPackage, which calls dbDelete again through
		// dbUnsetARPackage. That inner call finishes the whole deletion and resets the id, so the
		// check below stops this outer call.
		unsetAllARPackage();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove from custom attributes table
		dbDeleteCustomAttributes();

		// Side-table rows are removed before the main row, so no list row keeps an id whose main
		// row is already gone.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// remove from table attributes
			PreparedStatement removeMultiAttributeBypassVlan =
				accessor.getPreparedStatement("MacSecGlobalKayProps_removeMultiAttributeBypassVlan");
			try {
				if (removeMultiAttributeBypassVlan == null) {
					removeMultiAttributeBypassVlan =
						accessor.createPreparedStatement("MacSecGlobalKayProps_removeMultiAttributeBypassVlan",
							accessor.deleteRowById("ATR2_MacSecGlobalKayProps_BypassVlan",
								"MacSecGlobalKayProps_ID"));
				}
				removeMultiAttributeBypassVlan.setLong(1, m_dbId);
				// A failure here is queued and the remaining deletes still run.
				accessor.executeUpdate(removeMultiAttributeBypassVlan);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			PreparedStatement removeMultiAttributeBypassEtherType =
				accessor.getPreparedStatement("MacSecGlobalKayProps_removeMultiAttributeBypassEtherType");
			try {
				if (removeMultiAttributeBypassEtherType == null) {
					removeMultiAttributeBypassEtherType =
						accessor.createPreparedStatement("MacSecGlobalKayProps_removeMultiAttributeBypassEtherType",
							accessor.deleteRowById("ATR2_MacSecGlobalKayProps_BypassEtherType",
								"MacSecGlobalKayProps_ID"));
				}
				removeMultiAttributeBypassEtherType.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeBypassEtherType);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			try {
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement("MacSecGlobalKayProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
						accessor.createPreparedStatement("MacSecGlobalKayProps_removeSingleAttributes",
							accessor.deleteRowById("SYS2_MacSecGlobalKayProps", "ID"));
				}
		
				removeSingleAttributes.setLong(1, m_dbId);
				// The main row goes last. Its failure is queued like the others, and the entity is
				// still detached below.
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
				// rollback transaction
				accessor.rollbackTransaction();
			}
		}
	
		// Removing the entity from the cache and clearing the database and id leaves it as an
		// unsaved object. A later dbSave with a database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

	   m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory(){
		// Returns the shared factory, which also supplies the model type used to look up custom
		// attribute definitions.
		return TresosDBFactory.getInstance();
	}


	// FIELDS
	private IARPackage m_aRPackage = null;
	/**
	 * Null means the list must be fetched from its side table on next access. The initial empty
	 * array counts as loaded, so a new entity never queries.
	 */
	protected long[] m_bypassVlans = new long[0];
	/**
	 * Follows the same convention as m_bypassVlans: null means the ether type list is not loaded
	 * yet.
	 */
	protected long[] m_bypassEtherTypes = new long[0];


	// bypassVlan
	protected void setBypassVlans_(List<Long> bypassVlans) throws TresosDBException {
		// A null list becomes an empty array. Otherwise the values are unboxed into a new array of
		// the same order and size.
		long[] values;
		if (bypassVlans == null) {
			values = new long[0];
		} else {
			values = new long[bypassVlans.size()];
			int i = 0;
			for (Long attr : bypassVlans) {
				values[i] = attr.longValue();
				i++;
			}
		}
		m_bypassVlans = values;
	}
	
	/**
	 * Loads the list if needed, then returns the values as a new list of boxed Longs for the
	 * generic attribute methods.
	 */
	protected List<Long> getBypassVlans_() throws TresosDBException {
		dbLoadBypassVlans();
	
		List<Long> values = new ArrayList<Long>();
		for (long attr : m_bypassVlans) {
			values.add(new Long(attr));
		}
		return values;
	}
	
	public synchronized long[] getBypassVlans() {
		// Any load failure is queued inside dbLoadBypassVlans, so this getter does not throw.
		dbLoadBypassVlans();
		return m_bypassVlans;
	}
	
	public synchronized void addBypassVlan(long bypassVlan) throws TresosDBException
	{
		dbLoadBypassVlans();
		// Appends without checking for duplicates. For example, [10, 20] plus 20 becomes [10, 20,
		// 20]. A persistent entity then rewrites all of its rows through dbSave.
		long[] values = new long[m_bypassVlans.length + 1];
		System.arraycopy(m_bypassVlans, 0, values, 0, m_bypassVlans.length);
		values[m_bypassVlans.length] = bypassVlan;
		m_bypassVlans = values;
		dbSave();
	}
	
	public synchronized void removeBypassVlan(long bypassVlan) throws TresosDBException
	{
		dbLoadBypassVlans();
		// Only the first match is removed. For example, removing 5 from [5, 7, 5] gives [7, 5].
		// Without a match nothing changes and nothing is saved.
		int removeIdx = -1;
		for (int i = 0; i < m_bypassVlans.length; i++) {
			if (m_bypassVlans[i] == bypassVlan) {
				removeIdx = i;
				break;
			}
		}
		if( removeIdx >= 0 ) {
			long[] values = new long[m_bypassVlans.length - 1];
			int j = 0;
			for (int i = 0; i < m_bypassVlans.length; i++) {
				if (i != removeIdx) {
					values[j] = m_bypassVlans[i];
					j++;
				}
			}
			m_bypassVlans = values;
			dbSave();
		}
	}
	
	protected void flushBypassVlan() {
		// Called from dbLoad so that the next access reloads the list from the database.
		m_bypassVlans = null;
	}
	
	public synchronized boolean isBypassVlanOptional() {
		// The list may be empty. Each ether type method mirrors its VLAN counterpart below.
		return true;
	}


	// bypassEtherType
	protected void setBypassEtherTypes_(List<Long> bypassEtherTypes) throws TresosDBException {
		long[] values;
		if (bypassEtherTypes == null) {
			values = new long[0];
		} else {
			values = new long[bypassEtherTypes.size()];
			int i = 0;
			for (Long attr : bypassEtherTypes) {
				values[i] = attr.longValue();
				i++;
			}
		}
		m_bypassEtherTypes = values;
	}
	
	protected List<Long> getBypassEtherTypes_() throws TresosDBException {
		dbLoadBypassEtherTypes();
	
		List<Long> values = new ArrayList<Long>();
		for (long attr : m_bypassEtherTypes) {
			values.add(new Long(attr));
		}
		return values;
	}
	
	public synchronized long[] getBypassEtherTypes() {
		dbLoadBypassEtherTypes();
		return m_bypassEtherTypes;
	}
	
	public synchronized void addBypassEtherType(long bypassEtherType) throws TresosDBException
	{
		dbLoadBypassEtherTypes();
		// Appends a copy of the array with one more slot, as addBypassVlan does. For example, [1,
		// 2] plus 3 becomes [1, 2, 3], and dbSave runs afterwards.
		long[] values = new long[m_bypassEtherTypes.length + 1];
		System.arraycopy(m_bypassEtherTypes, 0, values, 0, m_bypassEtherTypes.length);
		values[m_bypassEtherTypes.length] = bypassEtherType;
		m_bypassEtherTypes = values;
		dbSave();
	}
	
	public synchronized void removeBypassEtherType(long bypassEtherType) throws TresosDBException
	{
		dbLoadBypassEtherTypes();
		// The first equal value is the one removed, and a value that is not present leaves the
		// list and the database unchanged.
		int removeIdx = -1;
		for (int i = 0; i < m_bypassEtherTypes.length; i++) {
			if (m_bypassEtherTypes[i] == bypassEtherType) {
				removeIdx = i;
				break;
			}
		}
		if( removeIdx >= 0 ) {
			long[] values = new long[m_bypassEtherTypes.length - 1];
			int j = 0;
			for (int i = 0; i < m_bypassEtherTypes.length; i++) {
				if (i != removeIdx) {
					values[j] = m_bypassEtherTypes[i];
					j++;
				}
			}
			m_bypassEtherTypes = values;
			dbSave();
		}
	}
	
	protected void flushBypassEtherType() {
		m_bypassEtherTypes = null;
	}
	
	public synchronized boolean isBypassEtherTypeOptional() {
		return true;
	}

	// ARPackage
	protected void setARPackage_(IARPackage aRPackage)
	{
		// Routes through the public setter, so the same database checks and parent bookkeeping
		// apply.
		setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_()
	{
		// The cast expects the package to be the ARPackage implementation.
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// The stored package is loaded first, so the comparison below sees the database value
		// rather than a stale null.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
		{
			return; // nothing to do
		}
	
		// Validation runs before any state changes, so a rejected package leaves the old link in
		// place.
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	  
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
		{
			return; // nothing to do
		}
	
		// The old package is kept so that it can drop this entity from its own list, and so that
		// the unset step below can use it.
		IARPackage old = m_aRPackage;
		// remove from old parent
		if (old instanceof ARPackage)
		{
			((ARPackage)old).nonRecursiveRemoveMacSecGlobalKayProps(this);
		}
	
		// reset aRPackage
		if (aRPackage == null)
		{
			m_aRPackage = null;
			// Detaching from the package deletes this entity's rows through dbDelete. The entity
			// is then unbound from its database.
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
	
		// Null leaves the entity detached. A non-null package becomes the parent and lists this
		// entity among its children.
		m_aRPackage = aRPackage;
		
		// set a new aRPackage
		if (m_aRPackage != null) 
		{
			// set the new parent
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage)m_aRPackage).nonRecursiveAddMacSecGlobalKayProps(this);
			}	
			// The entity adopts the parent's database. This is how an entity created in memory
			// joins the parent's database.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}
	
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null )
		{
			return;
		}
		
		// An entity that is in a database but has no parent cannot be given one. A null package
		// skips every check.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
	
		// Both sides must share a database when both have one. An entity or a package without a
		// database passes.
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
			&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Deleting an entity starts with this call. Through nonRecursiveSetARPackage it removes the
	 * entity from the old package and deletes its rows.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}
	
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	public IARPackage getValidARPackage() throws TresosDBException
	{
		// Throws the exception built by newInvalidQueryException when the entity has no package.
		// getARPackage returns null in that case.
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
	
		return getARPackage();
	}
	
	public boolean isARPackageValid() throws TresosDBException
	{
		// Valid means a package is set. The package is loaded from the database first.
		return getARPackage() != null;
	}
	
	public boolean isARPackageOptional()
	{
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
		
	}
	
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		dbDelete();
	}
	
	protected void dbLoadARPackage(boolean recurse)
	{
		// An entity without a row has nothing to load and keeps the package set in memory.
		if (!dbIsPersistent()) {
			return;
		}
	
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// One join loads the parents of all instances of this type, so a single loaded flag
			// per type, keyed with 0, lets later non-recursive calls skip the query.
			if( !recurse && cache.isLoaded(dbGetType(), 0) ) {
				return;	// already loaded
			}

			final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("MacSecGlobalKayProps_dbLoadARPackage");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("MacSecGlobalKayProps_dbLoadARPackage",
			   				accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_MacSecGlobalKayProps", "ID",
			   					"ARPackage_MacSecGlobalKayProps_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}
				
				// Each pair holds a value from the join column of a row, taken as the id of a
				// child of this type, together with the package loaded from that row.
				final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query,
					dbLoadAttributesARPackage, recurse, referencedIds);
				// Cleared first, so this entity stays without a package when no row names it as a
				// child.
				m_aRPackage = null;
				boolean isDbClassLoadMacSecGlobalKayProps = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();
					IMacSecGlobalKayProps other = (IMacSecGlobalKayProps)
						cache.getEntity(dbGetType(), id);
					// A child id missing from the cache triggers one load of every instance of
					// this type. The flag keeps it to one load per call, however many ids are
					// missing.
					if (other == null && !isDbClassLoadMacSecGlobalKayProps) {
						dbClassLoadMacSecGlobalKayProps(m_tresosDB, false);
						isDbClassLoadMacSecGlobalKayProps = true;
						other = (IMacSecGlobalKayProps)
							cache.getEntity(dbGetType(), id);
					}
					// Sets the parent field directly on each child, so no rename, save or list
					// update runs. For example, the pairs (7, A) and (9, B) give child 7 package A
					// and child 9 package B.
					if (other instanceof MacSecGlobalKayProps) {
				  		((MacSecGlobalKayProps)other).m_aRPackage = referencedId.getLast();
					}
				}
				// Marked as loaded only after a successful pass. A failure is queued and leaves
				// the flag unset, so the next call tries again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Nothing is linked for an entity without a row or without a package.
		if (dbIsPersistent() && m_aRPackage != null)
		{
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/***********************************************************************
	 * IClassEntity methods                                               ***
	 **********************************************************************/
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists two parent types, while modelGetParent reports only the package.
		return Arrays.<Class<? extends IEntity>>asList(new Class[] { 
			IARPackage.class,
			IAUTOSAR.class,
		});
	}
	
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The package is loaded on demand, so asking for the parent can run the join query.
		if ((parent = (IClassEntity) getARPackage()) != null) {
			return parent;
		}
	
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Goes through the protected constructor. The new entity has a fresh UUID, no short name
		// and no database.
		return new MacSecGlobalKayProps();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The entity has no children. Every child lookup below throws for any name, because each
	 * switch has only a default case.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		// Adding a child of any name throws TresosDBException with CODE_INVALID_TYPE.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The entity has no association references, so the list is empty and every reference lookup
	 * throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
		
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}



	/**
	 * Built on first use and shared by every instance. The list is unmodifiable, so callers cannot
	 * change it.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames =
				Arrays.asList(new String[] {
					"category", "uuid", "shortName", "bypassVlan", "bypassEtherType"});
			// The order here sets the order used by modelGetAttributes.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<Object>();
		// A single-valued attribute gives zero or one element, because an invalid value is left
		// out. A list attribute gives all of its values as boxed Longs in stored order.
		switch (name) {
	    case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
	    case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
	    case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
	    case "bypassVlan":
			// This can trigger the lazy load from the side table.
			results.addAll(getBypassVlans_());
			break;
	    case "bypassEtherType":
			results.addAll(getBypassEtherTypes_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();

		// Values are concatenated without names. An invalid single attribute is left out, so later
		// values shift forward. For example, with no category, the uuid comes first.
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		results.addAll(getBypassVlans_());
		results.addAll(getBypassEtherTypes_());
		return results;
	}
	
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
	    case "category":
			// A single-valued attribute is replaced. A value of the wrong type throws
			// ClassCastException.
			setCategory((String) value);
			break;
	    case "uuid":
			setUuid((String) value);
			break;
	    case "shortName":
			setShortName((String) value);
			break;
	    case "bypassVlan":
			// A list attribute gets the value appended and, for a persistent entity, saved at
			// once. The value must be a Long.
			addBypassVlan(((Long) value).longValue());
			break;
	    case "bypassEtherType":
			addBypassEtherType(((Long) value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
	    case "category":
			// The value argument is ignored for single-valued attributes, which are simply marked
			// invalid.
			setCategoryInvalid();
			break;
	    case "uuid":
			setUuidInvalid();
			break;
	    case "shortName":
			setShortNameInvalid();
			break;
	    case "bypassVlan":
			// Removes the first equal value, as removeBypassVlan does.
			removeBypassVlan(((Long) value).longValue());
			break;
	    case "bypassEtherType":
			removeBypassEtherType(((Long) value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		// Only the two list attributes are multi-valued, and any unknown name throws.
		switch (name) {
	    case "category":
			return true;
	    case "uuid":
			return true;
	    case "shortName":
			return true;
	    case "bypassVlan":
	        return false;
	    case "bypassEtherType":
	        return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
	    case "category":
			return String.class;
	    case "uuid":
			return String.class;
	    case "shortName":
			return String.class;
	    case "bypassVlan":
	        // Long.TYPE is the primitive long class, which matches the long arrays rather than
	        // boxed Long.
	        return Long.TYPE;
	    case "bypassEtherType":
	        return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	* @see IVerifier
	*/	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the inherited checks and then the type-specific check. A
		// null or other verifier only adds a status entry, and only when a status is given.
		if( verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyMacSecGlobalKayProps(this, status);
	   }
	   else if( verifier == null) {
	      if( status != null ) {
	     		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecGlobalKayProps"));
	      }
	   }
	   else {
	      if( status != null ) {
	         status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecGlobalKayProps"));
	      }
	   }
	}

   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and this type's name as a string.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "MacSecGlobalKayProps" );
   }

   public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
   {
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "MacSecGlobalKayProps", attributeName );
   }

   public void setShortName(String shortName) throws TresosDBException {
  		// Acts only on a real change. For example, null to "a" passes, while null to null and "a"
  		// to an equal "a" do nothing.
  		if (m_shortName != shortName
  		   && (m_shortName == null || !m_shortName.equals(shortName))) {
  		   // During a load the name is set directly, without notifying the parent.
  		   if (!m_dbLoop) {
  		      IEntity parent = getARPackage();
  		      if (parent != null) {
  	   		   // Any parent that is not the ARPackage implementation is rejected before the name
  	   		   // changes.
  	   		   if (!(parent instanceof ARPackage)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                     "parent is not derived from " + ARPackage.class.getSimpleName());
  	   		   }
  		         // The parent renames its entry and the name is stored under the parent's lock, so
  		         // the two steps happen together.
  		         synchronized(parent) {
  		            ((ARPackage)parent).renameMacSecGlobalKayProps(this, shortName);
   		            super.setShortName(shortName);
  		         }
  		         return;
  		      }
      		}
  		   // An entity without a parent, or one being loaded, stores the name with no further
  		   // bookkeeping.
  		   super.setShortName(shortName);
  		}
  	}}
