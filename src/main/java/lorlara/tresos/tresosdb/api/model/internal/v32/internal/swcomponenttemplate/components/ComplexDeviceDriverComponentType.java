/*
 * Persists one kind of atomic software component type in a relational store and exposes it to a
 * generic model tree. Static loaders run a select and turn each row into one cached instance per
 * database id, using reflection on the two database constructors, and can then pull in referenced
 * objects. dbSave inserts or updates the row in the shared SWC_ComponentType table, and dbDelete
 * unlinks relations before deleting that row. The bswModuleDescription association is a lazily
 * loaded in-memory set mirrored by rows in a reference table, with a second set recording which
 * rows are known to exist. Most database errors are queued on the TresosDB instead of thrown, and
 * database steps lock or use the DatabaseAccessor of the owning TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * An instance is detached while it has no TresosDB and an id below zero, and persistent once both
 * are set; the inherited m_tresosDB and m_dbId fields decide which path each database method
 * takes.
 */
public class ComplexDeviceDriverComponentType extends AbstractAtomicSoftwareComponentType
													   implements IPersistentEntity, IIdentifiableClassEntity, IComplexDeviceDriverComponentType, IConstants, IModelElementNames
{

	/**
	 * Builds a detached instance with a fresh random UUID and no short name; newInstance uses it
	 * for generic model creation.
	 */
	protected ComplexDeviceDriverComponentType() {
		super();
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Rejects a null or empty short name through Assert, then gives the new detached entity a
	 * random UUID.
	 */
	public ComplexDeviceDriverComponentType(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Reports the model interface, not this implementation class, as the entity's type.
	 */
	public java.lang.Class<? extends IEntity> getClassType() {
		return IComplexDeviceDriverComponentType.class;
	}
	/**
	 * Type key written into and compared against the ComponentType_Type column; it comes from the
	 * factory's type mapping for this class and is fixed once the class is initialized.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComplexDeviceDriverComponentType.class);	
	
	
	/**
	 * Attaches to an existing row: the database and id are set first because dbLoad throws unless
	 * both are set, then the row is read with its own query.
	 */
	@Deprecated
	public ComplexDeviceDriverComponentType(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	
	/**
	 * Variant for a caller that has already positioned a ResultSet on this entity's row; dbLoad
	 * reads the named attribute columns from it instead of querying again.
	 */
	@Deprecated
	public ComplexDeviceDriverComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the inherited reassignment when the entity already belongs to the given TresosDB, so
	 * repeated calls with the same database do nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every SWC_ComponentType row selected for this type. The select is looked up by a fixed
	 * name and built only when the accessor has none under that name. Rows go to the
	 * statement-based loader with no attribute list, so each newly created instance runs its own
	 * dbLoad query.
	 */
	public static LinkedHashSet<IComplexDeviceDriverComponentType> dbClassLoadComplexDeviceDriverComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// retrieve statement from database accessor
		PreparedStatement selectIds = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_selectIds");
		if (selectIds == null) {
			// create statement
			selectIds = accessor.createPreparedStatement("ComplexDeviceDriverComponentType_selectIds",
					accessor.createSelectIds(
							"SWC_ComponentType", "ID",
							"ComponentType_Type", null));
		}
		
		return dbClassLoadComplexDeviceDriverComponentType(tresosDB, selectIds, null, recurse);
		
	}
	
	/**
	 * Loads one entity by database id and returns it. Null comes back when no row matches, binding
	 * the id fails, or the row's type is not this component type. The statement is created on each
	 * call, and its single parameter is the id.
	 */
	public static IComplexDeviceDriverComponentType dbClassLoadComplexDeviceDriverComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// select row by id
		PreparedStatement selectClassById = accessor.createPreparedStatement("ComplexDeviceDriverComponentType_selectClassById",
				accessor.createSelectRowById(
						"SWC_ComponentType", "ID",
						"ComponentType_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		// load class
		LinkedHashSet<IComplexDeviceDriverComponentType> loadedClasses = dbClassLoadComplexDeviceDriverComponentType(tresosDB, selectClassById, null, recurse);
		// Because the select filters by id, the set holds at most one entity; an empty or null set
		// yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
		
	}
	
	/**
	 * Delegates with no referring-id list, so the last column of the result is never read.
	 */
	public static LinkedHashSet<IComplexDeviceDriverComponentType> dbClassLoadComplexDeviceDriverComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadComplexDeviceDriverComponentType(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and collects one instance per qualifying row, in
	 * result order; rows of another type are skipped. When referingIds is given, the last column
	 * of each row is paired with its instance, which lets a join query report the owner each row
	 * belongs to. Query and SQL failures are queued, and the entities gathered so far are
	 * returned.
	 */
	public static LinkedHashSet<IComplexDeviceDriverComponentType> dbClassLoadComplexDeviceDriverComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComplexDeviceDriverComponentType>> referingIds)
	{
	    LinkedHashSet<IComplexDeviceDriverComponentType> classes = new LinkedHashSet<IComplexDeviceDriverComponentType>();
	    try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			
			synchronized (accessor) {
			    
			    // database access
			    ResultSet result = null;
				try {
				    result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

			    if (result == null)
			        return classes;
				// The column count doubles as the index of the last column; the -1 fallback is
				// never used as an index because the column is read only when referingIds is set.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    
			    while (result.next()) {
			        IComplexDeviceDriverComponentType o = dbClassLoadCreateClassComplexDeviceDriverComponentType(tresosDB, result, attributes);
			        if(o == null)
			            continue;			        
			        classes.add(o);
			        
			        if (referingIds != null) {
			        	referingIds.add(new Pair<Long, IComplexDeviceDriverComponentType>(result.getLong(columns), o));
			        }
			    }
			    result.close();			    
			}
			
	        // recursive into referenced objects and collections	        
	        if (recurse) {
		        // Referenced objects are loaded only after the result set has been fully read and
		        // closed.
		        for (IComplexDeviceDriverComponentType o : classes) {
		        	((IPersistentEntity) o).dbLoadReferenced();
		        }
	        }
	        
	        return classes;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	
	
	/**
	 * Same as the set loader, but keyed by short name.
	 */
	public static LinkedHashMap<String, IComplexDeviceDriverComponentType> dbClassLoadIdentifiableComplexDeviceDriverComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableComplexDeviceDriverComponentType(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Keys each loaded entity by its short name, in result order. Two rows sharing a short name
	 * leave only the later entity in the map, while referingIds still receives a pair for each.
	 * For example, rows with ids 4 and 6 both named Cdd give a map holding only entity 6 under
	 * Cdd.
	 */
	public static LinkedHashMap<String, IComplexDeviceDriverComponentType> dbClassLoadIdentifiableComplexDeviceDriverComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComplexDeviceDriverComponentType>> referingIds)
	{
	    LinkedHashMap<String, IComplexDeviceDriverComponentType> classes = new LinkedHashMap<String, IComplexDeviceDriverComponentType>();
	    try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			
			synchronized (accessor) {
			    
			    // database access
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
			        IComplexDeviceDriverComponentType o = dbClassLoadCreateClassComplexDeviceDriverComponentType(tresosDB, result, attributes);
			        if(o == null)
			            continue;			        
			        classes.put(o.getShortName(), o);
			        
			        if (referingIds != null) {
			        	referingIds.add(new Pair<Long, IComplexDeviceDriverComponentType>(result.getLong(columns), o));
			        }
			    }
			    result.close();			    
			}
			
	        // recursive into referenced objects and collections	        
	        if (recurse) {
		        // Recursion covers only the entities left in the map after duplicate short names
		        // were replaced.
		        for (IComplexDeviceDriverComponentType o : classes.values()) {
		        	((IPersistentEntity) o).dbLoadReferenced();
		        }
	        }
	        
	        return classes;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	
    
	/**
	 * Turns the current row into an entity: column 1 is the id, and column 2 is the discriminator,
	 * which the factory maps to a class. A null or unrelated class yields null, which callers
	 * skip. The cache is keyed by AbstractComponentType and the id, so an already loaded entity
	 * with that id is reused instead of rebuilt.
	 */
	private static IComplexDeviceDriverComponentType dbClassLoadCreateClassComplexDeviceDriverComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
			// read id from dataset
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// read discriminator type
			String discriminator = result.getString(2);
	
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IComplexDeviceDriverComponentType.class.isAssignableFrom(type))
				return null;
			
			// retrieve instance from cache (avoid multiple instances of same element)
			IComplexDeviceDriverComponentType o = (IComplexDeviceDriverComponentType) accessor.getPersistentEntityCache().getEntity(
					AbstractComponentType.class, id); 
			
			// if not found
			if (o == null) {
				// using java reflection, create an instance through the database constructor of the type
				try {
					// Without an attribute list, the (TresosDB, long) constructor runs dbLoad with
					// its own query; with one, the four-argument constructor reads the attribute
					// columns from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IComplexDeviceDriverComponentType) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IComplexDeviceDriverComponentType) c.newInstance(tresosDB, id, result, attributes);						
					}
					
					// New instances are cached at once, so later rows and relation loads with the
					// same id get this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflection failure, including a missing constructor or an exception
					// thrown by dbLoad inside the constructor, is rethrown unchecked with the
					// class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			
			return o;

			
        }
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    }
	
	
	/**
	 * Reloads the scalar attributes with a dedicated query.
	 */
	public boolean dbLoad() throws TresosDBException {
		return this.dbLoad(null, null);
	}
	/**
	 * Fills shortName, category and uuid from a row and returns true on success. It throws only
	 * when the id or database is unset; other failures are queued and return false. When result or
	 * attributes is null, it queries the row itself by m_dbId. Columns follow a fixed layout: 1 is
	 * the id, 2 the discriminator, and each attribute sits at its list index plus 3.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check for conditions
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
		synchronized (accessor) {
			boolean ownQuery = false;
			
			// Both must be present to read a caller's row; if either is missing, the method uses
			// its own attribute list and query and ignores the other argument.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				// opening query
				PreparedStatement stmnt = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_selectClassSingleAttributes");
				String[] attrs = { "shortName", "category", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"ComplexDeviceDriverComponentType_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs)
							);
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// A missing row makes the load fail without queuing an error; next also
					// positions the cursor, which a caller-supplied result must already have done.
					if (result == null || !result.next())
						return false;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
				
			try {
				String discriminator = result.getString(2);
				// An exact match is required, so a row stored with any other type key, including a
				// subtype's, is rejected with an INVALID_TYPE error.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
				
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
					// While m_dbLoop is set, dbSave returns at once, so a save reached from the
					// setters below does not write values back while they are being read.
					m_dbLoop = true;
					// With the own query the list is shortName, category, uuid, so shortName comes
					// from column 3, category from 4 and uuid from 5. A column whose metadata type
					// is SQL NULL marks the attribute invalid instead.
					int idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setShortName(result.getString(idx));
					} else {
						setShortNameInvalid();
					}
					
					idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setCategory(result.getString(idx));
					} else {
						setCategoryInvalid();
					}
					
					idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setUuid(result.getString(idx));
					} else {
						setUuidInvalid();
					}
					// A caller-supplied result set stays open because the caller is still
					// iterating it.
					if (ownQuery) {
						result.close();
					}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally, so a failed read cannot leave later saves disabled.
				m_dbLoop = false;
			}
			
			// Drops any custom attributes held from before this load.
			m_customAttributes = null;
			
			return true;
		}
		
	}
	
	/**
	 * Loads each relation without recursion: port groups, ports, package, internal behaviors,
	 * symbol props and module descriptions.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPortGroup(false);
		dbLoadPort(false);
		dbLoadARPackage(false);
		dbLoadInternalBehavior(false);
		dbLoadSymbolProps(false);
		dbLoadBswModuleDescription(false);
	}
	/**
	 * Saves only an entity that already has a database and id, passing null so the stored database
	 * is used; this leads to the branch that updates the scalar columns.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	/**
	 * Attaches a detached entity to the given database and inserts it with its associations; for
	 * an entity already persistent in that database it returns without writing.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * refs selects what is written: DB_SAVE_ASSOCIATIONS alone rewrites the reference rows of a
	 * persistent entity, and other accepted values insert a new row or update the existing one.
	 * Calls are ignored during dbLoad. They are rejected when the entity is persistent in another
	 * TresosDB, or when refs shares no bit with DB_SAVE_BOTH.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving into the database the entity already lives in does nothing unless only
		// associations are requested; updates go through the overloads that pass null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument falls back to the current database; a non-null one becomes the entity's
		// database before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		

		// parent class
		IEntity parentEntity = (IEntity) ((IClassEntity) this).modelGetParent();
		// An entity whose package parent is detached or in another database cannot be saved; an
		// entity without a parent is allowed.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		
		
		
		// save model data
		
		// retrieve database accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Records whether a caller's transaction is already open, so this call commits or rolls
		// back only a transaction it started itself; nested saves share the outer one.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			
			// references only - do not save and do no recurse
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Association-only saves need an id for the reference rows, so a non-persistent
				// entity is an error here.
				if (m_dbId >= 0)
				{
					// update all references
					dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
					dbSavePort(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			}
			else
			{
				// database id does not exist yet => new instance in database is required
				if (m_dbId < 0)
				{
					// insert instance & single value attributes
					
					// retrieve prepared statement
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(ComplexDeviceDriverComponentType.class.getSimpleName() + "_" + "insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(ComplexDeviceDriverComponentType.class.getSimpleName() + "_" + "insertSingleAttributes",
									accessor.createInsertRow(
											"SWC_ComponentType", "ComponentType_Type",
											new String[] { "shortName", "category", "uuid" }
									));					
						}
	
						// Parameter 1 is the type key, and parameters 2 to 4 are shortName,
						// category and uuid; an invalid attribute is stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						// shortName
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						// category
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						// uuid
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						// Anything but exactly one inserted row queues an error and returns;
						// because the commit is skipped, the finally block rolls back a
						// transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// retrieve id
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// insert custom attributes
					dbSaveCustomAttributes();
					
					// register object in cache
					accessor.getPersistentEntityCache().addEntity(this);
					
					
					// insert refering associations
					dbSavePortGroup(DB_SAVE_ENTITY);
					// Children are saved only after this entity has its new id and is in the
					// cache; the package, internal behaviors and module descriptions are only
					// linked, in the block below.
					dbSavePort(DB_SAVE_ENTITY);
					dbSaveSymbolProps(DB_SAVE_ENTITY);
					
					// Reference rows are written here only when refs includes
					// DB_SAVE_ASSOCIATIONS; otherwise they can be linked by a later
					// association-only save.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// save references
						dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
						dbSavePort(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// entity is persistent => update existing instance in database
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(ComplexDeviceDriverComponentType.class.getSimpleName() + "_" + "updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(ComplexDeviceDriverComponentType.class.getSimpleName() + "_" + "updateSingleAttributes",
									accessor.createUpdateRow(
											"SWC_ComponentType", "ID", "ComponentType_Type",
											new String[] { "shortName", "category", "uuid" } 
							));					
						}
	
						// Same parameter layout as the insert, with the id bound as parameter 5;
						// only the scalar columns are rewritten, and relations are left as they
						// are.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						// shortName
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2,  java.sql.Types.VARCHAR);
						}
						// category
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3,  java.sql.Types.VARCHAR);
						}
						// uuid
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4,  java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);
	
						// An update that touches no row, such as after the row was deleted
						// elsewhere, queues an error and returns, so a transaction opened here is
						// rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}				
			}
			
			// commit only when this method has initiated the transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction is still open here only if this call began it and did not commit, that
			// is after an early return, an SQLException or a thrown exception; it is then rolled
			// back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	
	/**
	 * Removes a persistent entity from the database and detaches it; a detached entity is left
	 * untouched. Relations are cleared first, then custom attributes, then the row. Finally the
	 * entity is dropped from the cache and its database and id are reset, so a later save inserts
	 * it as a new row.
	 */
	public void dbDelete() throws TresosDBException {
		// object does not exist in database => no action required
		if (!this.dbIsPersistent())
			return;
		
		// unref aggregations
		// unref references
		unsetAllPortGroup();
		// Containment and reference sets are unset before the package link, because removing that
		// link may delete this entity, as the check below notes.
		unsetAllPort();
		unsetAllSymbolProps();
		unsetAllInternalBehavior();
		unsetAllBswModuleDescription();
		
		// unref association
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		// start transaction
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		
		// As in dbSave, only a transaction begun here is committed or rolled back.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			
			// delete single value attributes & object
			try {
				// prepare delete statement
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(ComplexDeviceDriverComponentType.class.getSimpleName() + "_" + "removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(ComplexDeviceDriverComponentType.class.getSimpleName() + "_" + "removeSingleAttributes",
							accessor.deleteRowById("SWC_ComponentType", "ID"));					
				}
				// The detach steps below run whatever number of rows this statement deletes.
				removeSingleAttributes.setLong(1, this.m_dbId);
				
				// execute delete statement
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// commit only when this method has initiated the transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		
		// Runs after a queued failure as well, so the in-memory entity is detached even then.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// member reset
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	/**
	 * Returns the shared factory of this model version, which is used to look up custom attribute
	 * definitions.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

	
	/*
	 * Collections and object references
	 */
	protected void setBswModuleDescriptions_(java.util.Set<IBswModuleDescription> bswModuleDescriptions) {
		// delete current references
		java.util.Set<? extends IBswModuleDescription> entities = this.getBswModuleDescriptions();
		// Replaces the whole association. Each current entry is removed through
		// removeBswModuleDescription, iterating over a copy because removal changes the live set
		// behind the view. Each new entry is then added with its checks. A null argument just
		// empties the association.
		if (entities != null) {
			for (IBswModuleDescription entity : new ArrayList<IBswModuleDescription>(entities)) {
				// remove from current set in database
				this.removeBswModuleDescription(entity);
			}
		}
		// insert new references
		
		if (bswModuleDescriptions != null) {
			// add in database
			for (IBswModuleDescription entity : bswModuleDescriptions) {
				this.addBswModuleDescription(entity);
			}
		}
	}
	
	/**
	 * Returns the live member set itself, loaded and cleared of dangling entries and cast to the
	 * implementation element type, instead of the read-only view that getBswModuleDescriptions
	 * returns.
	 */
	protected java.util.LinkedHashSet<BswModuleDescription> getBswModuleDescriptions_() {
		dbLoadBswModuleDescription(false);		
		checkBswModuleDescription();
		
		Object result = m_bswModuleDescriptions;
		return (java.util.LinkedHashSet<BswModuleDescription>) result;
	}
	

	

	
	/**
	 * Lazily loaded members of the association; null means not yet loaded or reset by
	 * unsetAllBswModuleDescription, and dbLoadBswModuleDescription leaves it non-null.
	 */
	private java.util.LinkedHashSet<IBswModuleDescription> m_bswModuleDescriptions = null;
	/**
	 * Adds a module description once. Duplicates are ignored, and an entity from another TresosDB
	 * is rejected. A reference row is written at once when this entity is persistent; otherwise
	 * only the member set changes until a save writes it.
	 */
	public void addBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions.contains(bswModuleDescription))
			return;
		
		// check whether reference is valid
		this.checkAddBswModuleDescription(bswModuleDescription);
		
				
		m_bswModuleDescriptions.add(bswModuleDescription);
		dbSetBswModuleDescription(bswModuleDescription);		
	}
	
	/**
	 * Passes when either side has no database; only two different databases fail.
	 */
	private void checkAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// check whether reference is valid
		if (this.dbGetTresosDB() != null &&
				bswModuleDescription.dbGetTresosDB() != null &&
				this.dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Ignores entries that are not in the set; otherwise removes the entry in memory and deletes
	 * its reference row if one was written.
	 */
	public void removeBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		dbLoadBswModuleDescription(false);
		if (!m_bswModuleDescriptions.contains(bswModuleDescription))
			return;
		m_bswModuleDescriptions.remove(bswModuleDescription);
		dbUnsetBswModuleDescription(bswModuleDescription);
	}
		
	/**
	 * Nulls the member set and deletes every reference row of this entity, then forgets the old
	 * entries in the written-rows set. The next access goes through dbLoadBswModuleDescription,
	 * which starts this entity with an empty set once the relation is marked loaded.
	 */
	protected void unsetAllBswModuleDescription() throws TresosDBException {
		Set<? extends IBswModuleDescription> bswModuleDescriptions = m_bswModuleDescriptions;
		m_bswModuleDescriptions = null;
		dbUnsetBswModuleDescription(bswModuleDescriptions);
	}
	
	/**
	 * Returns a read-only view over the live set, after loading it and dropping entries whose
	 * entity is no longer persistent.
	 */
	public java.util.Set<? extends IBswModuleDescription> getBswModuleDescriptions() throws TresosDBException {
		dbLoadBswModuleDescription(false);
		checkBswModuleDescription();	
		return Collections.unmodifiableSet(m_bswModuleDescriptions);
	}	
	
	/**
	 * Runs only for a persistent owner. Referenced entities that are no longer persistent, such as
	 * deleted ones, are collected first and removed afterwards, so the set is not changed while it
	 * is iterated.
	 */
	private void checkBswModuleDescription() throws TresosDBException {
		// remove dangling references
		if (dbIsPersistent()) {
			Set<IBswModuleDescription> dangling = null;
			for (IBswModuleDescription bswModuleDescription : m_bswModuleDescriptions) {
				if (!bswModuleDescription.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IBswModuleDescription>();
					dangling.add(bswModuleDescription);
				}
			}
			if (dangling != null) {
				m_bswModuleDescriptions.removeAll(dangling);
				dbUnsetBswModuleDescriptions_Dangling(dangling);
			}		
		}		
	}
	
	/**
	 * The association may be empty.
	 */
	public boolean isBswModuleDescriptionOptional() {
		return true;
	}
	


	
	// ++++++++++++++ reference methods ++++++++++++++
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// Single adds use the full save mode.
		dbSetBswModuleDescription(bswModuleDescription, DB_SAVE_BOTH);
	}
	
	/**
	 * Module descriptions whose reference row is known to exist for this entity. It prevents
	 * duplicate inserts and lets a single removal skip entries never written;
	 * dbSetBswModuleDescription and dbLoadBswModuleDescription fill it.
	 */
	private HashSet<IBswModuleDescription> m_dbIsSetBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);
	/**
	 * Writes one reference row pairing this entity's id with the other entity's id, and only when
	 * this entity is persistent. The target must be persistent too, or a CODE_STATE exception is
	 * thrown. Entries already recorded are skipped, and a failed insert is queued and left
	 * unrecorded, so a later save tries again.
	 */
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref) throws TresosDBException {
		// insert reference in database
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// test whether the referenced entity is persistent						
				if (!bswModuleDescription.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, 
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(ComplexDeviceDriverComponentType.class.getSimpleName(), 
									"bswModuleDescription", getNearestIdentifiableAsPath(), "IBswModuleDescription"));
				
				
				if (m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription))
					return;
				long otherId = bswModuleDescription.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_dbSetBswModuleDescription");
				try {
					if (query == null) {
						// create prepared statement
						query = accessor.createPreparedStatement(
								"ComplexDeviceDriverComponentType_dbSetBswModuleDescription", 
								accessor.createInsertRow(
										"REF_ComplexDeviceDriverComponentType_bswModuleDescription", null, 
										new String[] {"ID", "ComplexDeviceDriverComponentType_BswModuleDescription_ID"})
							);
					}
										
					query.setLong(1, this.m_dbId);
					query.setLong(2, otherId);
					
					// The entry is recorded only after the insert succeeds; a failure jumps to the
					// catch blocks instead.
					dbExecuteUpdate(query);
					// store reference in set to skip subsequent queries
					m_dbIsSetBswModuleDescriptions.add(bswModuleDescription);
					
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}		
	}
	
	/**
	 * Deletes the single reference row only when both sides are persistent and the row was
	 * recorded as written; in every case the entry is forgotten in the written-rows set.
	 */
	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription) {
		if (this.dbIsPersistent() && bswModuleDescription.dbIsPersistent()) {
			
			if (m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					// delete reference from database					
					PreparedStatement query = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_dbUnSetBswModuleDescription");				
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ComplexDeviceDriverComponentType_dbUnSetBswModuleDescription", 
									accessor.deleteRowById2(
											"REF_ComplexDeviceDriverComponentType_bswModuleDescription", 
											"ID", "ComplexDeviceDriverComponentType_BswModuleDescription_ID")
								);
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, bswModuleDescription.dbGetId());
						
						dbExecuteUpdate(query);					
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
	}
	
	/**
	 * Deletes all reference rows keyed by this entity's id in one statement, whatever entries are
	 * passed; the passed set only decides which entries are forgotten locally. A null set, as when
	 * nothing was loaded, forgets nothing.
	 */
	private void dbUnsetBswModuleDescription(Set<? extends IBswModuleDescription> bswModuleDescriptions) {
		if (this.dbIsPersistent()) {
			// delete all references
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_dbUnSetAllBswModuleDescription");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComplexDeviceDriverComponentType_dbUnSetAllBswModuleDescription", 
								accessor.deleteRowById(
										"REF_ComplexDeviceDriverComponentType_bswModuleDescription", 
										"ID")
							);						
					}
					query.setLong(1, this.m_dbId);

					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (bswModuleDescriptions != null) {
			// forget all references
			for (IBswModuleDescription bswModuleDescription : bswModuleDescriptions) {
				m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
			}
		}
	}
	
	
	/**
	 * Runs a delete built from the reference table and BSW_BswModuleDescription for this entity's
	 * id, then forgets the dangling entries; the local forgetting happens even when the owner is
	 * not persistent.
	 */
	private void dbUnsetBswModuleDescriptions_Dangling(Set<IBswModuleDescription> dangling) {
		// remove dangling references
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_dbUnSetBswModuleDescriptions_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ComplexDeviceDriverComponentType_dbUnSetBswModuleDescriptions_Dangling", 
								accessor.deleteRowByExclusionSelect("REF_ComplexDeviceDriverComponentType_bswModuleDescription", 
										"ID", "ComplexDeviceDriverComponentType_BswModuleDescription_ID", 
										"BSW_BswModuleDescription", "ID")
								);
						}
					query.setLong(1, this.m_dbId);
					dbExecuteUpdate(query);
					
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}			
		m_dbIsSetBswModuleDescriptions.removeAll(dangling);
	}
	
	/**
	 * Loads the association for every entity of this type at once. The join query binds no
	 * parameter, so it returns all reference rows. Each row's last column names the owning entity,
	 * which comes from the cache or, after one bulk load of all instances of this type, from the
	 * database. The relation is then marked loaded in the cache for the type, so later calls
	 * without recursion return early.
	 */
	protected void dbLoadBswModuleDescription(boolean recurse) {
		// load collection
		if (this.dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// If the relation is already loaded, a non-recursive call keeps the current set or
				// starts an empty one, while a recursive call discards this entity's set and runs
				// the load again.
				if (cache.isLoaded(this.dbGetType(), 5)) {
					// relation already loaded =>
					//						keep local member if no recursion is requested,
					//                  	otherwise reset it and load referenced objects again
					if (!recurse) {
						m_bswModuleDescriptions = (m_bswModuleDescriptions == null ?  new LinkedHashSet<IBswModuleDescription>() : m_bswModuleDescriptions);					
						return;
					}
					m_bswModuleDescriptions = null;
				}
				
				
				// create attribute list with all attributes to load
				List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[] {"shortName", "category", "uuid", "moduleId"});
								
				
				// The four attributes are read straight from the join rows, so each module
				// description is built without a query of its own.
				PreparedStatement query = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_dbLoadBswModuleDescription");
				
				try {
					if (query == null) {
						List<String> attributes = dbLoadAttributesBswModuleDescription; 
						query = accessor.createPreparedStatement(
								"ComplexDeviceDriverComponentType_dbLoadBswModuleDescription", 
								accessor.createSelectIdsFromJoin(
										"BSW_BswModuleDescription", "ID", null, 
										"REF_ComplexDeviceDriverComponentType_bswModuleDescription", "ID", "ComplexDeviceDriverComponentType_BswModuleDescription_ID", 
										attributes.toArray(new String[attributes.size()]))
							);
					}
					// The class loader fills this with pairs of owning id and referenced
					// description, one pair per reference row.
					List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>(); 

					
	
					BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds);
							
					// fill association
					boolean isDbClassLoadComplexDeviceDriverComponentType = false;
					// Example: rows (7, A), (7, B) and (9, A) give entity 7 the set {A, B} and
					// entity 9 the set {A}, and each entity records its entries as written.
					for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IComplexDeviceDriverComponentType other = (IComplexDeviceDriverComponentType) cache.getEntity(this.dbGetType(), id);
						// The bulk load of this type runs at most once per call, guarded by the
						// flag; an owner still missing after it is skipped.
						if (other == null && !isDbClassLoadComplexDeviceDriverComponentType) {
							// load all instances of this type from database
							ComplexDeviceDriverComponentType.dbClassLoadComplexDeviceDriverComponentType(m_tresosDB, false);
							isDbClassLoadComplexDeviceDriverComponentType = true;
							
							other = (IComplexDeviceDriverComponentType) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							// set object in association
							((ComplexDeviceDriverComponentType) other).m_bswModuleDescriptions = 
								(((ComplexDeviceDriverComponentType) other).m_bswModuleDescriptions == null ?
										new LinkedHashSet<IBswModuleDescription>() : ((ComplexDeviceDriverComponentType) other).m_bswModuleDescriptions);
							((ComplexDeviceDriverComponentType) other).m_bswModuleDescriptions.add(referencedId.getLast());					
							((ComplexDeviceDriverComponentType) other).m_dbIsSetBswModuleDescriptions.add(referencedId.getLast());					
						}
					}
					
					// mark relation in cache as loaded
					cache.setLoaded(this.dbGetType(), 5);
				}
				catch (TresosDBException e) {
					// A failed load queues an error and leaves the relation unmarked, so the next
					// call tries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		

		
		// ensure the collection exists even if nothing was loaded
		m_bswModuleDescriptions = (m_bswModuleDescriptions == null ?  new LinkedHashSet<IBswModuleDescription>() : m_bswModuleDescriptions);			
	}
		
	/**
	 * Writes a reference row through dbSetBswModuleDescription for each member not yet recorded;
	 * with no loaded set, it creates an empty one and writes nothing. dbSave calls this, so
	 * references added before the entity was persistent reach the database.
	 */
	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException {
		// save collection
		if (this.dbIsPersistent()) {
			// insert object in all entities of collection
			if (m_bswModuleDescriptions != null) {
				for (IBswModuleDescription o: m_bswModuleDescriptions) {
					dbSetBswModuleDescription(o, ref);		
				}
			}
			else {
				m_bswModuleDescriptions = new LinkedHashSet<IBswModuleDescription>();
			}
		}
	}
	
	// ++++++++++++++ model methods ++++++++++++++

	public static List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		// Types that may contain this entity; modelGetParent below resolves only the package.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class
		});
	}	
	
	/**
	 * Returns the package the entity belongs to, or null when it has none.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) this.getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a blank detached instance through the protected constructor, without a short name.
	 */
	public IClassEntity newInstance() {
		IComplexDeviceDriverComponentType entity = new ComplexDeviceDriverComponentType();
		return (IClassEntity) entity;
	}
	
	/**
	 * Names the role a child plays. Port groups and ports are matched by having this entity as
	 * parent, and symbol props by identity with the current value; anything else gives null.
	 */
	public String modelGetName(IClassEntity entity) {
		if ((entity instanceof IPortGroup) && (entity.modelGetParent() == this)) {
			return "portGroup";
		}
		if ((entity instanceof IPortPrototype) && (entity.modelGetParent() == this)) {
			return "port";
		}
		if ((entity instanceof ISymbolProps) && (this.getSymbolProps() == entity)) {
			return "symbolProps";
		}
			
		return null;
	}

	// ++++++++++++++ model methods for select children ++++++++++++++
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Cached, unmodifiable list of child role names, built on the first modelGetChildNames call
	 * and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;	
	public List<String> modelGetChildNames() {
		// lazy evaluation of child names
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"portGroup",
				"port",
				"symbolProps"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}	
	/**
	 * Collects children in role order: port groups, then ports, then the symbol props if set.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		results.addAll(this.getPortGroups_().values());
		results.addAll(this.getPorts_().values());
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity symbolProps = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getSymbolProps();
		if (symbolProps != null) {
			results.add(symbolProps);
		}
		return results;
	}
	/**
	 * Same as above for one role; an unknown role name throws CODE_INVALID_TYPE, and unset symbol
	 * props give an empty list.
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch (name) {
			case "portGroup": {
				results.addAll(this.getPortGroups_().values());
				break;
			}
			case "port": {
				results.addAll(this.getPorts_().values());
				break;
			}
			case "symbolProps": {
				lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity symbolProps = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) this.getSymbolProps();
				if (symbolProps != null) {
					results.add(symbolProps);
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	/**
	 * Checks the child's type for the named role before delegating; for the single symbol props
	 * role, the child replaces any current value.
	 */
	public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
			case "portGroup": {
				if (!(child instanceof IPortGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
				}
				this.addPortGroup((IPortGroup) child);
				break;
			}
			case "port": {
				if (!(child instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				}
				this.addPort((IPortPrototype) child);
				break;
			}
			case "symbolProps": {
				if (!(child instanceof ISymbolProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
				}
				this.setSymbolProps((ISymbolProps) child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Removing symbol props clears the value without comparing it with the given child, as long as
	 * the child has the right type.
	 */
	public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
			case "portGroup": {
				if (!(child instanceof IPortGroup)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
				}
				this.removePortGroup((IPortGroup) child);
				break;
			}
			case "port": {
				if (!(child instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
				}
				this.removePort((IPortPrototype) child);
				break;
			}
			case "symbolProps": {
				if (!(child instanceof ISymbolProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
				}
				this.setSymbolProps(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Only the symbol props role holds a single child.
	 */
	public boolean modelIsSingleValueChild(java.lang.String name) {
		switch (name) {
			case "portGroup": {
				return false;
			}
			case "port": {
				return false;
			}
			case "symbolProps": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable(java.lang.String name) {
		switch (name) {
			case "portGroup": {
				return false;
			}
			case "port": {
				return false;
			}
			case "symbolProps": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered(java.lang.String name) {
		switch (name) {
			case "portGroup": {
				return false;
			}
			case "port": {
				return false;
			}
			case "symbolProps": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * No child role is ordered, so every call throws; the message differs for unknown names.
	 */
	public void modelSortOrderedChilds(java.lang.String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
			case "portGroup": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "port": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "symbolProps": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	

	
	/**
	 * Cached reference role names, built on first call and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;	
	/**
	 * Maps a role to its interface type; an unknown name falls out of the switch to the exception.
	 */
	public Class<?> modelGetChildType(java.lang.String name) {
		switch (name) {
			case "portGroup": {
				return IPortGroup.class;
			}
			case "port": {
				return IPortPrototype.class;
			}
			case "symbolProps": {
				return ISymbolProps.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}	
	
	@Override
	public List<String> modelGetReferenceNames() {
		// lazy evaluation of reference names
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"internalBehavior",
				"bswModuleDescription"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}	
	/**
	 * Returns internal behaviors followed by module descriptions; the double cast through a raw
	 * Collection widens the element type, and the module description getter loads and purges its
	 * relation first.
	 */
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) this.getInternalBehaviors());
		results.addAll((Collection<? extends IClassEntity>) (Collection) this.getBswModuleDescriptions());
		return results;
	}
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch (name) {
			case "internalBehavior": {
				results.addAll((Collection<? extends IClassEntity>) (Collection) this.getInternalBehaviors());
				break;
			}
			case "bswModuleDescription": {
				results.addAll((Collection<? extends IClassEntity>) (Collection) this.getBswModuleDescriptions());
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
		switch (name) {
			case "internalBehavior": {
				return false;
			}
			case "bswModuleDescription": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * Only the module description reference reports true here.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "internalBehavior": {
				return false;
			}
			case "bswModuleDescription": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceOrdered(java.lang.String name) {
		switch (name) {
			case "internalBehavior": {
				return false;
			}
			case "bswModuleDescription": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public void modelSortOrderedReferences(java.lang.String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
			case "internalBehavior": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			case "bswModuleDescription": {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}	
	/**
	 * Type-checks the reference before delegating to that association's add method, which applies
	 * its own duplicate and database checks.
	 */
	@Override
	public void modelAddReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
			case "internalBehavior": {
				if (!(ref instanceof IInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
				}
				this.addInternalBehavior((IInternalBehavior) ref);
				break;
			}
			case "bswModuleDescription": {
				if (!(ref instanceof IBswModuleDescription)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
				}
				this.addBswModuleDescription((IBswModuleDescription) ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Type-checks the reference before delegating to that association's remove method, which
	 * ignores entries not present.
	 */
	@Override
	public void modelRemoveReference(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
			case "internalBehavior": {
				if (!(ref instanceof IInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
				}
				this.removeInternalBehavior((IInternalBehavior) ref);
				break;
			}
			case "bswModuleDescription": {
				if (!(ref instanceof IBswModuleDescription)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleDescription.class.getSimpleName());
				}
				this.removeBswModuleDescription((IBswModuleDescription) ref);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(java.lang.String name) {
		switch (name) {
			case "internalBehavior": {
				return false;
			}
			case "bswModuleDescription": {
				return false;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Cached attribute names, built on the first modelGetAttributeNames call.
	 */
	private static List<String> s_modelAttributeNames = null;	
	public Class<?> modelGetReferenceType(java.lang.String name) {
		switch (name) {
			case "internalBehavior": {
				return IInternalBehavior.class;
			}
			case "bswModuleDescription": {
				return IBswModuleDescription.class;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}	
	
	// ++++++++++++++ model methods for attributes ++++++++++++++
	@Override
	public List<String> modelGetAttributeNames() {
		// lazy evaluation of attribute names
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"shortName",
				"category",
				"uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}	
	
	/**
	 * Returns a list with the value, or an empty list when the attribute is marked invalid.
	 */
	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name) {
		List<java.lang.Object> results = new LinkedList<java.lang.Object>();
		switch (name) {
			case "shortName": {
				if (this.isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			}
			case "category": {
				if (this.isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			}
			case "uuid": {
				if (this.isUuidValid()) {
					results.add(getUuid());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
		}
		/**
		 * Lists the valid values in the order shortName, category, uuid and skips invalid ones, so
		 * positions shift: with an invalid category, the result is shortName followed by uuid.
		 */
		public java.util.List<java.lang.Object> modelGetAttributes() {
			List<java.lang.Object> results = new LinkedList<java.lang.Object>();
			if (this.isShortNameValid()) {
				results.add(getShortName());
			}
			if (this.isCategoryValid()) {
				results.add(getCategory());
			}
			if (this.isUuidValid()) {
				results.add(getUuid());
			}
			return results;
		}
		/**
		 * Casts the value to String, so a value of another type throws ClassCastException; the
		 * setter replaces the single value instead of adding one.
		 */
		public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
			switch (name) {
				case "shortName": {
					this.setShortName((String) value);
					break;
				}
				case "category": {
					this.setCategory((String) value);
					break;
				}
				case "uuid": {
					this.setUuid((String) value);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		/**
		 * The value argument is ignored; the named attribute is marked invalid.
		 */
		public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
			switch (name) {
				case "shortName": {
					this.setShortNameInvalid();
					break;
				}
				case "category": {
					this.setCategoryInvalid();
					break;
				}
				case "uuid": {
					this.setUuidInvalid();
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		public boolean modelIsSingleValueAttribute(java.lang.String name) {
			switch (name) {
				case "shortName": {
					return true;
				}
				case "category": {
					return true;
				}
				case "uuid": {
					return true;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		public Class<?> modelGetAttributeType(String name) {
			switch (name) {
				case "shortName": {
					return String.class;
				}
				case "category": {
					return String.class;
				}
				case "uuid": {
					return String.class;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		/**
		 * Verification is not implemented for this type: a non-null status receives a
		 * not-supported entry naming this class.
		 */
		@Override
		public void verify(IVerifier verifier, boolean recursive,
				APIOperationStatus status) {
			if(status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
								"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.ComplexDeviceDriverComponentType"));
			}
			
		}
		
		/**
		 * Looks up the definitions registered for this entity name under the factory's model type.
		 */
		@Override
		public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
		{
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComplexDeviceDriverComponentType");
		}

		/**
		 * Looks up a single definition by attribute name in the same registry.
		 */
		@Override
		public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
		{
			return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComplexDeviceDriverComponentType", attributeName);
		}
}
