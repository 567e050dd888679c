/*
 * Persists a provided port prototype as a row of the SWC2_PortPrototype table and exposes it to a
 * generic, name-driven model API. The row's PortPrototype_Type column holds a discriminator that
 * picks the Java class. Static dbClassLoad methods run a select and turn each row into a cached
 * instance through reflection; dbLoad, dbSave and dbDelete then read, insert or update, and remove
 * that instance's row. The providedInterface reference lives in one foreign-key column and is
 * loaded lazily for all instances at once. Shared state is m_tresosDB plus m_dbId, where a
 * negative id sends dbSave down its insert path. The modelGet/modelAdd/modelRemove methods map the
 * names "providedComSpec", "providedInterface", "category", "uuid" and "shortName" onto the typed
 * accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Adds database mapping and reflective model access on top of AbstractProvidedPortPrototype; the
 * port's own data beyond category, uuid and shortName comes from the superclass and the
 * associations saved in dbSave.
 */
public class PPortPrototype extends AbstractProvidedPortPrototype 
implements IPersistentEntity, IIdentifiableClassEntity, IPPortPrototype, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; the entity gets a fresh random UUID but no short name, and stays
	 * unbound to any database until dbSave(TresosDB) is called.
	 */
	protected PPortPrototype() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Creates a new {@link PPortPrototype} object.
	 * @param shortName
	 */
	public PPortPrototype(String shortName) {
		super();
		// The short name is checked before any state is set, so a rejected name leaves no partly
		// built object behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type rather than this implementation class.
		return IPPortPrototype.class;
	}

	/**
	 * Written as the first parameter of every insert and update, and compared with column 2 in
	 * dbLoad so that a row stored for another port prototype subtype is not read into this class.
	 * It is resolved once, from the factory, when the class initialises.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PPortPrototype.class);
	

  	/**
  	 * dbClassLoadCreateClassPPortPrototype calls this constructor reflectively when no attribute
  	 * list is given; it binds the entity to the row id and at once runs its own select through
  	 * dbLoad().
  	 */
  	@SuppressWarnings("unchecked")
  	@Deprecated
	public PPortPrototype(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}
	/**
	 * Called reflectively when the caller already holds a result set positioned on this entity's
	 * row; dbLoad reads the values from that row without issuing another query.
	 */
	@SuppressWarnings("unchecked")
  	@Deprecated
	public PPortPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database is a no-op, so the superclass logic runs only when the
		// database actually changes.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * Loads every row of SWC2_PortPrototype. The statement is cached in the accessor under its
	 * name, so it is built on the first call and reused after that.
	 */
	public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PPortPrototype_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PPortPrototype_selectIds", 
			accessor.createSelectIds("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
		}
		return dbClassLoadPPortPrototype(tresosDB, selectIds, null, recurse);
	}
  	/**
  	 * Loads the single row with the given id into its instance. The result is null when no row
  	 * matches, when the row's discriminator does not map to an IPPortPrototype type, or when
  	 * binding the id fails (the error is queued).
  	 */
  	public static IPPortPrototype dbClassLoadPPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("PPortPrototype_selectClassById", 
		accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPPortPrototype> loadedClasses = dbClassLoadPPortPrototype(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entry here because the select is by id, so the first element
		// is the result.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Core row loader. Under the accessor's lock it executes the statement and creates or reuses
	 * one entity per row. It keeps result order in a LinkedHashSet and skips rows whose
	 * discriminator is not a port prototype of this kind. Errors are queued on tresosDB rather
	 * than thrown, and whatever was collected up to that point is returned.
	 */
	public static LinkedHashSet<IPPortPrototype> dbClassLoadPPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPPortPrototype> > referingIds) {
	  LinkedHashSet<IPPortPrototype> classes = new LinkedHashSet<IPPortPrototype>();
	  try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			}
			catch(TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			// A null result yields an empty set, not an exception.
			if (result == null) return classes;
			// When referingIds is requested, the last column of each row is taken as the referring
			// id. For a statement returning six columns, getLong(6) is paired with the entity
			// built from that row.
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while(result.next()) {
				IPPortPrototype o = dbClassLoadCreateClassPPortPrototype(tresosDB, result, attributes);
				if (o == null) continue;
				classes.add(o);
				if (referingIds != null)
				referingIds.add(new Pair<Long, IPPortPrototype>(new Long(result.getLong(columns)), o));
			}
			result.close();
		}
		// References are loaded only after the lock block ends, each through the entity's own
		// dbLoadReferenced.
		if (recurse) {
			for(IPPortPrototype o : classes)
				((IPersistentEntity)o).dbLoadReferenced();
		}
		return classes;
	  }
	  catch(SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	  }
	}
	
	public static LinkedHashMap<String, IPPortPrototype> dbClassLoadIdentifiablePPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiablePPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Same as the set-based loader, but keyed by short name. If two rows share a short name, the
	 * later entity replaces the earlier one under that key while the key keeps its first position;
	 * referingIds still receives a pair for both rows.
	 */
	public static LinkedHashMap<String, IPPortPrototype> dbClassLoadIdentifiablePPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPPortPrototype> > referingIds) {
	  LinkedHashMap<String, IPPortPrototype> classes = new LinkedHashMap<String,IPPortPrototype>();
	  try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			}
			catch(TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null) return classes;
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while(result.next()) {
				IPPortPrototype o = dbClassLoadCreateClassPPortPrototype(tresosDB, result, attributes);
				if (o == null) continue;
				classes.put(o.getShortName(), o);
				if (referingIds != null)
				referingIds.add(new Pair<Long, IPPortPrototype>(new Long(result.getLong(columns)), o));
			}
			result.close();
		}
		if (recurse) {
			for(IPPortPrototype o : classes.values())
				((IPersistentEntity)o).dbLoadReferenced();
		}
		return classes;
	  }
	  catch(SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	  }
	}
	/**
	 * Expects column 1 to hold the row id and column 2 the discriminator. The factory turns the
	 * discriminator into a class, and anything not assignable to IPPortPrototype yields null so
	 * callers skip the row. An instance already in the cache for this id is returned as is.
	 */
	private static IPPortPrototype dbClassLoadCreateClassPPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IPPortPrototype.class.isAssignableFrom(type)) return null;
			// The cache is keyed by AbstractPortPrototype and the id, so an entity already cached
			// is returned unchanged and the current row's values are not applied to it.
			IPPortPrototype o = (IPPortPrototype)accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class, id);
			if (o == null) {
				try {
					// A null attribute list selects the (TresosDB, long) constructor, which
					// queries its own row. Otherwise the four-argument constructor reads the
					// caller's current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
						o = (IPPortPrototype)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (IPPortPrototype)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is registered so later loads of the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e) {
					// Reflection failures, such as a missing constructor, are rethrown unchecked
					// with the class name.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	@Override
	public boolean dbLoad() throws TresosDBException {
		// With both arguments null, dbLoad issues its own single-row select.
		return dbLoad(null, null);
	}
	/**
	 * Fills category, uuid and shortName from a row laid out as id, discriminator, then the listed
	 * attributes. If either argument is null it runs its own select and closes that result
	 * afterwards. It returns false, with an error queued where applicable, if there is no row, the
	 * discriminator differs, or SQL fails.
	 */
	@SuppressWarnings("boxing")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the row id and the database binding must be set before loading.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		int idx;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Either missing argument falls back to the own query; a caller's result set is never
			// used without its attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("PPortPrototype_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("PPortPrototype_selectClassSingleAttributes", 
						accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id means nothing to load; no error is queued in that case.
					if (result == null || !result.next())
						return false;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Rejects rows written for a different entity class, even when the id exists in
				// the same table.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so setters called during the
				// load do not write the half-loaded values back.
				m_dbLoop = true;
				// Attribute columns start after id and discriminator, so the position is the list
				// index plus 3: with the list [category, uuid, shortName], category is column 3,
				// uuid column 4 and shortName column 5. Every one of the three names must appear
				// in the list.
				idx = attributes.indexOf("category")+3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { setCategory(result.getString(idx)); } else { setCategoryInvalid(); }
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { setUuid(result.getString(idx)); } else { setUuidInvalid(); }
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { setShortName(result.getString(idx)); } else { setShortNameInvalid(); }
				// Only a result this method opened is closed here; a caller's result set stays
				// open for the caller's own loop.
				if (ownQuery) result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Reached only on success; every failure path above returns before the custom
			// attributes are cleared.
			m_customAttributes = null;
			return true;
		}
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association is loaded without recursion, so this loads only one level of referenced
		// entities.
		dbLoadSwComponentType(false);
		dbLoadProvidedComSpec(false);
		dbLoadProvidedInterface(false);
	}
	@SuppressWarnings("boxing")
	@Override
	public void dbSave() throws TresosDBException {
		// A plain save does nothing until the entity has been saved into a database once through
		// dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Saves the row and, depending on refs, its associations. It inserts when m_dbId is negative,
	 * updates otherwise, and with refs == DB_SAVE_ASSOCIATIONS it saves only the associations. It
	 * opens a transaction only when none is active and commits only that one.
	 */
	@SuppressWarnings("boxing")
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skipped while dbLoad is copying row values into this entity.
		if (m_dbLoop) return;
		// A persistent entity cannot be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that is already persistent is only saved again through an explicit database
		// when references alone are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// A null argument reuses the current binding; a non-null argument binds the entity to that
		// database from here on.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// The owning component type, if there is one, must already be in the same database; an
		// entity with no parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembering whether a transaction was already open lets this method commit or roll back
		// only the transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations are stored as row ids, so they cannot be saved before the entity
				// has a row.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedInterface(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PPortPrototype_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("PPortPrototype_insertSingleAttributes", 
						accessor.createInsertRow("SWC2_PortPrototype", "PortPrototype_Type", new String[] { "category", "uuid", "shortName" }));
					}
				
					// Insert parameters are 1 discriminator, 2 category, 3 uuid and 4 shortName;
					// an attribute marked invalid is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
					if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
					else insertSingleAttributes.setNull(2, Types.VARCHAR);
				
					if (isUuidValid()) insertSingleAttributes.setString(3, getUuid());
					else insertSingleAttributes.setNull(3, Types.VARCHAR);
				
					if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName());
					else insertSingleAttributes.setNull(4, Types.VARCHAR);
				
					// Anything other than exactly one inserted row is treated as failure. The
					// early return skips the commit, so the finally block rolls back a transaction
					// this method opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated id is taken right after the insert and makes the entity
					// persistent.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry follow the id assignment because the cache
				// is keyed by id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Child com specs are saved as entities even when refs omits associations. The
				// associations of all three roles are written only when the DB_SAVE_ASSOCIATIONS
				// bit is set.
				dbSaveProvidedComSpec(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
					dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedComSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveProvidedInterface(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PPortPrototype_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("PPortPrototype_updateSingleAttributes", 
						accessor.createUpdateRow("SWC2_PortPrototype", "ID", "PortPrototype_Type", new String[] { "category", "uuid", "shortName" }));
					}
				
					// Update parameters match the insert, and parameter 5 is the id that selects
					// the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
					if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
					else updateSingleAttributes.setNull(2, Types.VARCHAR);
				
					if (isUuidValid()) updateSingleAttributes.setString(3, getUuid());
					else updateSingleAttributes.setNull(3, Types.VARCHAR);
				
					if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName());
					else updateSingleAttributes.setNull(4, Types.VARCHAR);
				
					updateSingleAttributes.setLong(5, m_dbId);
					
					// A row count other than 1, for example 0 when the row was deleted externally,
					// queues an error and returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_PortPrototype"));
						return;
					}
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Rolls back only a transaction this call opened and that is still open, which is the
			// case after any early return above.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
		
	@SuppressWarnings("boxing")
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that was never saved has nothing to delete.
		if (!dbIsPersistent()) return;
		// References are cleared first, while the entity is still persistent, so the clearing
		// writes reach the database.
		unsetAllProvidedComSpec();
		unsetAllProvidedInterface();
		unsetAllSwComponentType();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are deleted before the row itself.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
		if (!hasTransaction) accessor.beginTransaction();
	        try {
	        	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PPortPrototype_removeSingleAttributes");
	        	if (removeSingleAttributes == null) {
	        		removeSingleAttributes = accessor.createPreparedStatement("PPortPrototype_removeSingleAttributes", 
	        		accessor.deleteRowById("SWC2_PortPrototype", "ID"));
	        	}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a missing row is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The entity is removed from the cache and reset to an unbound state with id -1. A later
		// dbSave(TresosDB) would therefore insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Held in memory and filled for every cached instance by dbLoadProvidedInterface;
	 * m_dbIsSetProvidedInterface records whether the database column already matches it.
	 */
	private IPortInterface m_providedInterface = null;
	protected void setProvidedInterface_(IPortInterface providedInterface)  {
		setProvidedInterface(providedInterface);
	}
	/**
	 * Returns the same value as getProvidedInterface, typed as AbstractPortInterface.
	 */
	protected AbstractPortInterface getProvidedInterface_() {
		dbLoadProvidedInterface(false);
		checkProvidedInterface();
		return (AbstractPortInterface) m_providedInterface;
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype#setProvidedInterface(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface)
	 */
	@Override
	public void setProvidedInterface(IPortInterface providedInterface) throws TresosDBException { 
		// Loading first makes the comparison below see the stored reference, not a stale null.
		dbLoadProvidedInterface(false);
		// Setting the same instance again writes nothing.
		if (m_providedInterface == providedInterface) return;
		checkSetProvidedInterface(providedInterface);
		// The old column value is cleared before the new one is written. Replacing interface A
		// with B therefore issues a NULL update followed by an update to B's id.
		if (m_providedInterface != null) dbUnsetProvidedInterface(m_providedInterface);
		m_providedInterface = providedInterface;
		if (m_providedInterface != null) dbSetProvidedInterface(m_providedInterface);
	}
	/**
	 * Checks given object prior the setting in a setter method.
	 * @param providedInterface
	 * @throws TresosDBException if given object belongs to a different TresosDB than this
	 */
	private void checkSetProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
		// A null argument is always accepted and means clearing the reference.
		if (providedInterface == null) return;
		// The check passes when either side is not bound to a database yet; it rejects only two
		// different bound databases.
		if (dbGetTresosDB() != null && providedInterface.dbGetTresosDB() != null && dbGetTresosDB() != providedInterface.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Unsets all references in the providedInterface attribute.
	 */
	protected void unsetAllProvidedInterface() throws TresosDBException {
		// Single-valued reference, so unsetting all means setting null.
		setProvidedInterface(null);
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype#getProvidedInterface()
	 */
	@Override
	public IPortInterface getProvidedInterface() throws TresosDBException { 
		dbLoadProvidedInterface(false);
		// A reference to an interface that is no longer persistent is dropped before being
		// returned.
		checkProvidedInterface();
		return m_providedInterface;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype#getValidProvidedInterface()
	 */
	@Override
	public IPortInterface getValidProvidedInterface() throws TresosDBException { 
		// Unlike getProvidedInterface, this throws instead of returning null when no interface is
		// set.
		if (!isProvidedInterfaceValid()) throw newInvalidQueryException("ProvidedInterface");
		return getProvidedInterface();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype#isProvidedInterfaceValid()
	 */
	@Override
	public boolean isProvidedInterfaceValid() throws TresosDBException { 
		dbLoadProvidedInterface(false);
		checkProvidedInterface();
		return m_providedInterface != null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype#isProvidedInterfaceOptional()
	 */
	@Override
	public boolean isProvidedInterfaceOptional() { 
		// The reference is reported as mandatory.
		return false;
	}

	/**
	* Checks the provided interface.
	* Unsets the attribute if it is no longer persistent.
	* 
	* @throws TresosDBException
	*/
	private void checkProvidedInterface() throws TresosDBException {
		// Applies only when this entity is persistent and its interface has since lost its
		// persistence, for example after that interface was deleted. The reference is then
		// cleared, which also sets the column to NULL.
		if (!dbIsPersistent() || m_providedInterface == null || m_providedInterface.dbIsPersistent()) return;
		setProvidedInterface(null);
	}
	
	private void dbSetProvidedInterface(IPortInterface providedInterface) throws TresosDBException {
		dbSetProvidedInterface(providedInterface, DB_SAVE_BOTH);
	}
	/**
	 * Guards against writing the same foreign key twice. It is set by a successful write or by
	 * dbLoadProvidedInterface, and cleared by dbUnsetProvidedInterface.
	 */
	private boolean m_dbIsSetProvidedInterface = false;
	@SuppressWarnings("boxing")
	private void dbSetProvidedInterface(IPortInterface providedInterface, int ref) throws TresosDBException {
	  	// A non-persistent entity defers the write; dbSave later calls dbSaveProvidedInterface,
	  	// which finds the flag false and writes the column.
	  	if (!dbIsPersistent()) return;
	  	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  	synchronized(accessor) {
	      	// A row can only point at a persistent interface, because the column stores its
	      	// database id.
	      	if (!providedInterface.dbIsPersistent())
	      		throw new TresosDBException(TresosDBException.CODE_STATE, 
	      	    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PPortPrototype", "providedInterface", getNearestIdentifiableAsPath(), "IPortInterface")
	      	);
            if (!m_dbIsSetProvidedInterface) {
            	long otherId = providedInterface.dbGetId();
            	PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedInterface");
            	try {
				    if (query == null) {
				    	query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedInterface", 
				    	accessor.createUpdateRow("SWC2_PortPrototype", "ID", null, new String[] {"PPortPrototype_ProvidedInterface_ID"}));
				    }
					// Parameter 1 is the interface id for PPortPrototype_ProvidedInterface_ID, and
					// parameter 2 is this entity's row id.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after the update returns, so a failed write leaves the flag false
					// and the next save tries again.
					m_dbIsSetProvidedInterface = true;
                }
                catch(SQLException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
			}
		}
	}
	@SuppressWarnings("boxing")
	private void dbUnsetProvidedInterface(IPortInterface providedInterface) {
	  	// Writes NULL only when the column is known to hold a value; the flag is cleared in every
	  	// case afterwards.
	  	if (dbIsPersistent() && m_dbIsSetProvidedInterface) {
	  	  	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  	  	synchronized(accessor) {
	              	// Shares the cached statement with dbSetProvidedInterface and binds NULL as
	              	// the column value.
	              	PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbSetProvidedInterface");
		            try {
					    if (query == null) {
					    	query = accessor.createPreparedStatement("PPortPrototype_dbSetProvidedInterface", 
					    	accessor.createUpdateRow("SWC2_PortPrototype", "ID", null, new String[] {"PPortPrototype_ProvidedInterface_ID"}));
					    }
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					}
	                catch(SQLException e) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	                catch(TresosDBException e) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
		    }
		}
	  	m_dbIsSetProvidedInterface = false;
	}
	@SuppressWarnings("boxing")
	protected void dbLoadProvidedInterface(boolean recurse) {
	  	if (!dbIsPersistent()) return;
	  	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	  	synchronized(accessor) {
		  	// The loaded mark is set only after the pairs are applied, so a failed load is retried
		  	// on the next access.
		  	if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesProvidedInterface = Arrays.asList(new String[] { "category", "uuid", "shortName", "isService", "serviceKind" });
				PreparedStatement query = accessor.getPreparedStatement("PPortPrototype_dbLoadProvidedInterface");
				try {
					if (query == null) {
						query = accessor.
			    		createPreparedStatement("PPortPrototype_dbLoadProvidedInterface", 
			    		accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type", "SWC2_PortPrototype", "ID", "PPortPrototype_ProvidedInterface_ID", 
			    			dbLoadAttributesProvidedInterface.toArray(new String[dbLoadAttributesProvidedInterface.size()])
			    		));
				    }
					// Each pair holds the referring port prototype id (the last column of the join
					// row) and the interface loaded from that row.
					List<Pair<Long, IPortInterface> > referencedIds = new ArrayList<Pair<Long, IPortInterface> >();
					AbstractPortInterface.dbClassLoadAbstractPortInterface(m_tresosDB, query, dbLoadAttributesProvidedInterface, recurse, referencedIds);
		            // Cleared first so that this entity ends up with null when no row references
		            // it.
		            m_providedInterface = null;
					boolean isDbClassLoadPPortPrototype = false;
					for(Pair<Long, IPortInterface> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IPPortPrototype other = (IPPortPrototype)cache.getEntity(dbGetType(), id);
						// A referring prototype missing from the cache triggers one full class
						// load, guarded by the flag. For pairs with ids 7 and 9 where neither is
						// cached, the class is loaded only once and both ids are looked up again.
						if (other == null && !isDbClassLoadPPortPrototype) {
							dbClassLoadPPortPrototype(m_tresosDB, false);
							isDbClassLoadPPortPrototype = true;
							other = (IPPortPrototype)cache.getEntity(dbGetType(), id);
						}
						// The fields are assigned directly, bypassing setProvidedInterface, so
						// loading writes nothing back and the flag marks the column as already
						// set.
						if (other instanceof PPortPrototype) {
							((PPortPrototype)other).m_providedInterface = referencedId.getLast();
							((PPortPrototype)other).m_dbIsSetProvidedInterface = true;
						}
					}
					cache.setLoaded(dbGetType(), 0);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveProvidedInterface(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		// A null reference writes nothing; the column keeps whatever value it already has.
		if (m_providedInterface != null) dbSetProvidedInterface(m_providedInterface, ref);
	}

	
	/**
	 * Returns the supported parent types of {@link PPortPrototype}.
	 * @return Unmodifiable {@link List} of accepted types
	 */
	public static List<Class<? extends IEntity> > getParentTypes() {
		// Lists the parent types accepted for this entity, although modelGetParent below only ever
		// returns the owning component type.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ISwComponentType.class});
	}
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The owning software component type is the model parent; without one the entity has no
		// parent.
		IClassEntity parent = (IClassEntity)getSwComponentType();
		if (parent != null) return parent;
		return null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		// The new instance has a random UUID and no short name.
		return new PPortPrototype();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only com specs owned by this entity are named "providedComSpec"; any other entity yields
		// null.
		if (entity instanceof IPPortComSpec) {
			if (entity.modelGetParent() == this) return "providedComSpec";
		}	
		return null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#acceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	private static List<String> s_modelChildNames = null;
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("providedComSpec");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Com specs are the only child role, so this is the same list that
		// modelGetChilds("providedComSpec") returns.
		results.addAll(getProvidedComSpecs_());
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getChilds(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Like the other name-driven methods, an unknown name throws TresosDBException with
		// CODE_INVALID_TYPE, and a null name fails at the string switch with NullPointerException.
		switch (name) {
		case "providedComSpec":
			results.addAll(getProvidedComSpecs_());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#addChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "providedComSpec":
			// The type is checked before the add, so a wrong child is rejected before any change
			// is made.
			if (!(child instanceof IPPortComSpec))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPPortComSpec.class.getSimpleName());
			addProvidedComSpec((IPPortComSpec)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#removeChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "providedComSpec":
			if (!(child instanceof IPPortComSpec))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPPortComSpec.class.getSimpleName());
			// Delegates to removeProvidedComSpec after the same type check as modelAddChild.
			removeProvidedComSpec((IPPortComSpec)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isChildSingleValue(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "providedComSpec":
			// Several com specs can exist under one port prototype.
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isChildAtpSplitable(java.lang.String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "providedComSpec":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isChildOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "providedComSpec":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	private static List<String> s_modelReferenceNames = null;
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getChildType(java.lang.String)
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "providedComSpec":
			return IPPortComSpec.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built lazily and shared by all instances, as with the child names.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("providedInterface");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getReferences()
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns at most one element, since the reference is single-valued.
		if (getProvidedInterface() != null) results.add((IClassEntity)getProvidedInterface());
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getReferences(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "providedInterface":
			if (getProvidedInterface() != null) results.add((IClassEntity)getProvidedInterface());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#addReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "providedInterface":
			if (!(ref instanceof IPortInterface))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortInterface.class.getSimpleName());
			// Because the reference is single-valued, adding replaces any interface already set.
			setProvidedInterface((IPortInterface)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#removeReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "providedInterface":
			if (!(ref instanceof IPortInterface))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPortInterface.class.getSimpleName());
			// Any IPortInterface passed here clears the reference, even one that is not the
			// current interface.
			setProvidedInterface(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isReferenceSingleValue(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "providedInterface":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isReferenceAtpSplitable(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "providedInterface":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isReferenceAutosarOrig(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "providedInterface":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isReferenceOrdered(java.lang.String)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "providedInterface":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getReferenceType(java.lang.String)
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "providedInterface":
			return IPortInterface.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// The order matches the insert and update parameter order used in dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getAttribute(java.lang.String)
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an attribute marked invalid, otherwise exactly one value.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid()) results.add(getCategory());
		break;
		case "uuid":
			if (isUuidValid()) results.add(getUuid());
		break;
		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getAttributes()
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so list positions are not fixed. With only uuid valid,
		// the list has a single element.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#addAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// Values are cast to String, so a value of any other type fails with
			// ClassCastException.
			setCategory((String)value);
		break;
		case "uuid":
			setUuid((String)value);
		break;
		case "shortName":
			setShortName((String)value);
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#removeAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value argument is ignored; removing an attribute marks it invalid.
			setCategoryInvalid();
		break;
		case "uuid":
			setUuidInvalid();
		break;
		case "shortName":
			setShortNameInvalid();
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#isAttributeSingleValue(java.lang.String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getAttributeType(java.lang.String)
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier checks the inherited part first and then this class. A null or
		// foreign verifier adds a status entry instead of verifying, and nothing is added when
		// status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyPPortPrototype(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PPortPrototype"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PPortPrototype"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with the entity name
		// "PPortPrototype".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PPortPrototype");
		
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PPortPrototype", attributeName);
	}
	@Override
	public IPortInterface getInterface() {
		// The generic port accessors map onto the provided interface, so they share its lazy
		// loading and its check for stale references.
		return getProvidedInterface();
	}
	@Override
	public void setInterface(IPortInterface portInterface) throws TresosDBException {
		setProvidedInterface(portInterface);
	}
}
