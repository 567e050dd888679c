package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class implements the ISubElementMapping interface and adds TresosDB
 * related interface methods to access TresosDB specific instance attributes.
 * <p>
 * In addition to the internal ClassLoad methods it also provides internal
 * Setter/Getter methods used by the derived model of new/changed containers.
 * </p>
 * <p><b>
 * Note: This class/interface is part of an internal implementation of the TresosDB and should NOT be used anywhere else.
 * </b></p>
 * @see ISubElementMapping
 * @see IConstants
 * @see IModelElementNames
 */
public class SubElementMapping extends AbstractARObject
                      implements IPersistentEntity, ISubElementMapping, IConstants, IModelElementNames {

	/**
	 * Empty constructor.
	 */
	public SubElementMapping() {
	}

	/**
	 * Gets the mapped interface class.
	 * @return the interface class
	 */
	public Class<? extends IEntity> getClassType() {
		return ISubElementMapping.class;
	}
	
	/**
	 * Gets the mapped database class.
	 * @return the class name
	 */
	public Class<?> dbGetType() {
		return SubElementMapping.class;
	}
	
	
	/**
	 * @deprecated internal constructor
	 */
	@Deprecated
	public SubElementMapping(TresosDB tresosDB, long id) {
		// The deprecated loading constructors need a non-negative ID, and dbLoad throws code 3
		// otherwise.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	

	/**
	 * @deprecated internal constructor
	 */
	@Deprecated
	public SubElementMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	
	/**
	 * Updates the related TresosDB object. Should be used whenever the attribute m_tresosDB is changed. It recursively calls all child elements.
	 * @param tresosDB the TresosDB object
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the TresosDB is unchanged ends the recursion once a subtree has been
		// updated.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		
		
		// Only owned children are propagated. The parent reference is not touched.
		if (m_secondElement != null)
			((AbstractARObject)m_secondElement).dbSetTresosDB(tresosDB);
		if (m_textTableMappings != null) {
			for (ITextTableMapping child: m_textTableMappings)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if (m_firstElement != null)
			((AbstractARObject)m_firstElement).dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Loads all SubElementMapping from the given database. If individual references should be loaded or not, depends on the data.
	 * @param tresosDB - the database access layer, containing all necessary information for the database access
	 * @param recurse - loads referenced objects too, if true. It may be true for small databases, but should be false for larger databases.
	 * @return a dynamic set of ISubElementMapping objects
	 * @throws TresosDBException  
	 */
	public static LinkedHashSet<ISubElementMapping> dbClassLoadSubElementMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		//query all active keys of the table SWC2_SubElementMapping
		PreparedStatement selectIds = accessor.getPreparedStatement("SubElementMapping_selectIds");
		// The statement is built once and cached by name on the accessor for later class loads.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("SubElementMapping_selectIds", accessor.createSelectIds("SWC2_SubElementMapping", "ID", null, null));
		return dbClassLoadSubElementMapping(tresosDB, selectIds, null, recurse);		
		
	}


	/**
	 * Loads the SubElementMapping with the given database ID from the given database. If individual references should be loaded or not, depends on the data.
	 * @param tresosDB - the database access layer, containing all necessary information for the database access
	 * @param id - the database ID
	 * @param recurse - loads referenced objects too, if true. It may be true for small databases, but should be false for larger databases.
	 * @return a new ISubElementMapping object
	 * @throws TresosDBException  
	 */
	public static ISubElementMapping dbClassLoadSubElementMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		//query single row having the given ID in the table SWC2_SubElementMapping
		PreparedStatement selectClassById = accessor.createPreparedStatement("SubElementMapping_selectClassById", accessor.createSelectRowById("SWC2_SubElementMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISubElementMapping> loadedClasses = dbClassLoadSubElementMapping(tresosDB, selectClassById, null, recurse);
		// For a single ID at most one entity is expected. An empty result, or a parameter failure
		// that queues an error, returns null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	

	
	/**
	 * Used to load individual class as well as collections of SubElementMapping. Loads them either recursively or not.
	 * @param tresosDB - the database access layer, containing all necessary information for the database access
	 * @param statement - a previously prepared database statement
	 * @param attributes - a list of database attributes of the current entity.
	 * @param recurse - loads referenced objects too, if true. It may be true for small databases, but should be false for larger databases.
	 * @return a dynamic set of ISubElementMapping objects
	 * @throws TresosDBException  
	 */
	public static  LinkedHashSet<ISubElementMapping> dbClassLoadSubElementMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSubElementMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Used to load individual class, referenced by an attribute of another type. Loads them either recursively or not.
	 * @param tresosDB - the database access layer, containing all necessary information for the database access
	 * @param statement - a previously prepared database statement
	 * @param attributes - a list of database attributes of the current entity.
	 * @param recurse - loads referenced objects too, if true. It may be true for small databases, but should be false for larger databases.
	 * @param referingIds - if not null, receives the referring ID (last column of each row) together with the loaded entity
	 * @return a dynamic set of ISubElementMapping objects
	 * @throws TresosDBException  
	 */
	public static LinkedHashSet<ISubElementMapping> dbClassLoadSubElementMapping(
			TresosDB tresosDB, 
			PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse,
			List<Pair<Long, ISubElementMapping>> referingIds) {
		LinkedHashSet<ISubElementMapping> classes = new LinkedHashSet<ISubElementMapping>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				//read class attributes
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
				// Column count is read only when referring IDs are wanted. The loading query
				// appends the referring ID as the last column, for example column 3 of a 3-column
				// row, and -1 marks it as unused.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1; 
				while (result.next()) {
					// A null from row creation means that row failed and its error is already
					// queued. Reading continues with the next row.
					ISubElementMapping o = dbClassLoadCreateClassSubElementMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The same cached instance is returned for a repeated ID, and the
					// LinkedHashSet keeps only its first position.
					classes.add(o);
					
					if(referingIds!=null) {
						// The pair holds the referring owner ID first and the loaded entity last,
						// as the resolve loops of the owners expect.
						referingIds.add(new Pair<Long, ISubElementMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}				
		
			//load referenced elements, if recursive mode desired
			if (recurse) {
				// References are loaded only after all rows are read and the result set is closed,
				// outside the accessor lock held while reading.
				for(ISubElementMapping o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// Errors are queued and not thrown, so the caller gets the rows loaded before the
			// failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}	

	/**
	 * Creates a new ISubElementMapping class from the entry in the given result set.
	 * @param tresosDB - the database access layer, containing all necessary information for the database access
	 * @param result - a result set, return from a prior query
	 * @param attributes - a list of database attributes of the current entity.
	 * @return a new ISubElementMapping object
	 * @throws TresosDBException  
	 */
	private static ISubElementMapping dbClassLoadCreateClassSubElementMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			//read class attributes 
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The entity cache keeps one instance per class and ID. An entity already loaded is
			// returned as is and the row's columns are ignored.
			ISubElementMapping o = (ISubElementMapping)accessor.getPersistentEntityCache().getEntity(SubElementMapping.class, id);
			if (o == null) {
				// Without an attribute list the entity loads itself by ID. Otherwise it is built
				// from the current row.
				if (attributes == null)
					o = new SubElementMapping(tresosDB, id);
				else
					o = new SubElementMapping(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/**
	 * Loads all metadata of the SubElementMapping.
	 * @return true on success, false otherwise
	 * @throws TresosDBException  
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	
	/**
	 * Loads all metadata of the SubElementMapping. This information is only after 
	 * the row has been previously loaded by using the {@link #dbClassLoadCreateClassSubElementMapping(TresosDB, ResultSet, List) dbClassLoadCreateClassSubElementMapping} method.
	 * @return true on success, false otherwise
	 * @throws TresosDBException  
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		//check precondition
		if (m_dbId < 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// This class has no own columns to read. Loading only drops the cached custom
			// attributes so they are read again when needed.
			m_customAttributes = null;
		}
		
		return true;
	}
	
	public void dbLoadReferenced() throws TresosDBException {
		//load referenced elements
		dbLoadSecondElement(false);
		dbLoadTextTableMapping(false);
		dbLoadFirstElement(false);
		dbLoadDataPrototypeMapping(false);
	}
	
	/**
	 * Saves the metadata to the associated TresosDB object.
	 * @throws TresosDBException  
	 */
	public void dbSave() throws TresosDBException {
		// The parameterless save only updates an entity that is already persistent. New entities
		// must be given a TresosDB.
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the shallow metadata to the given TresosDB object.
	 * @param tresosDB - the TresosDB object to which it has to be saved.
	 * @throws TresosDBException  
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the metadata recursively or deeply to the given TresosDB object.
	 * @param tresosDB - the TresosDB object to which it has to be saved.
	 * @param refs - a bit field used to determine if referenced objects should be also saved.
	 * @throws TresosDBException  
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This returns at once while m_dbLoop is set, so re-entrant saves through cyclic
		// references stop here.
		if (m_dbLoop)
			return;
		
		// Once persistent, an entity belongs to one TresosDB. Moving it to another without
		// deleting it first is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
	
		// refs is a bit field. Bit 1 inserts this entity's own row and links existing children,
		// and bit 2 saves referenced elements. 3 does both, so 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// When saving into an explicit TresosDB, an entity that already has a row is skipped
		// unless only references (refs 2) are requested. This keeps shared children from being
		// saved twice.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent in another TresosDB, or one not yet saved, stops the save with code 6. Parents
		// have to be saved before their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
		// A transaction is opened only when the caller has none. The commit below and the rollback
		// in finally then apply only to this call's own transaction.
		if (!hasTransaction)
			accessor.beginTransaction();

		//save referenced elements
		if (refs == DB_SAVE_ASSOCIATIONS) {
			// A reference-only save needs an existing row. A new entity must first be saved with
			// bit 1 set.
			if (m_dbId < 0)
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			// already saved object
			dbSaveSecondElement(DB_SAVE_ASSOCIATIONS);
			dbSaveTextTableMapping(DB_SAVE_ASSOCIATIONS);
			dbSaveFirstElement(DB_SAVE_ASSOCIATIONS);
			dbSaveDataPrototypeMapping(DB_SAVE_ASSOCIATIONS);
		} else {
			if (m_dbId < 0) {
				//create a new table row in SubElementMapping and get the inserted ID. 
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SubElementMapping_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("SubElementMapping_insertSingleAttributes",
								accessor.createInsertRow("SWC2_SubElementMapping", null, new String[] {}));
					// Exactly one inserted row is expected. Any other count queues an error and
					// returns before the commit, so the finally block rolls back this call's
					// transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key is taken right after the insert, inside the same
					// transaction and accessor, before anything else can insert.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			
			
				// The entity is cached only after it has an ID, so later lookups by ID return this
				// instance instead of loading a duplicate.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				//save the referenced elements
				dbSaveSecondElement(DB_SAVE_ENTITY);
				dbSaveTextTableMapping(DB_SAVE_ENTITY);
				dbSaveFirstElement(DB_SAVE_ENTITY);
			
				if((refs & DB_SAVE_ASSOCIATIONS)!=0) {
	
					//save newly created referenced elements
					dbSaveSecondElement(DB_SAVE_ASSOCIATIONS);
					dbSaveTextTableMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveFirstElement(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototypeMapping(DB_SAVE_ASSOCIATIONS);
	
				}
			}
		}
		
		if (!hasTransaction)
			accessor.commitTransaction();
		} finally {
			// If commit was not reached, whether by early return or exception, this call's own
			// transaction is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Deletes the SubElementMapping from the database, including all its references.
	 * @throws TresosDBException
	 */
	public void dbDelete() throws TresosDBException {
		// Deleting a non-persistent entity is a no-op.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Child links are cleared before the row is removed, so no child row still carries this
		// entity's ID when it goes.
		unsetAllSecondElement();
		unsetAllTextTableMapping();
		unsetAllFirstElement();
		unsetAllDataPrototypeMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			try {
				//delete the row of this entity from SWC2_SubElementMapping
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SubElementMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SubElementMapping_removeSingleAttributes",
								accessor.deleteRowById("SWC2_SubElementMapping", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed DELETE is queued as an error, not thrown. The commit, cache removal and
				// reset below still run.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After deletion the entity is detached. It has no TresosDB and ID -1, and a later
		// dbSave(tresosDB) inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * The TresosDB Factory associated with the SubElementMapping.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	private ISubElementRef m_secondElement = null;
	private LinkedHashSet<ITextTableMapping> m_textTableMappings = null;
	private ISubElementRef m_firstElement = null;
	private IDataPrototypeMapping m_dataPrototypeMapping = null;
	
	/**
	 * Setter for the optional reference {@link #getSecondElement() secondElement}.
	 * @param secondElement to set (optional)
	 * @throws TresosDBException  
	 */
	protected void setSecondElement_(ISubElementRef secondElement) {
		setSecondElement(secondElement);
	}
	
	/**
	 * Getter for the optional reference {@link #getSecondElement() secondElement}.
	 * @return Object
	 * @throws TresosDBException  
	 */	
	protected AbstractSubElementRef getSecondElement_() {
		dbLoadSecondElement(false);
		return (AbstractSubElementRef)m_secondElement;
	}
	
	/**
	 * Setter for the optional reference {@link #getSecondElement() secondElement}.
	 * @param secondElement to set (optional)
	 * @throws TresosDBException  
	 */	
	public void setSecondElement(ISubElementRef secondElement) throws TresosDBException {
		dbLoadSecondElement(false);
		if(m_secondElement==secondElement) {
			return;
		}
		
		checkSetSecondElement(secondElement);

		// The link is set through the child, and this method never assigns m_secondElement itself.
		// Both being null already returned above, so m_secondElement is non-null in the clearing
		// branch.
		if (secondElement == null) {	
			((AbstractSubElementRef)m_secondElement).nonRecursiveSetSubElementMappingOfSecondElement(null);
		} else {
			((AbstractSubElementRef)secondElement).nonRecursiveSetSubElementMappingOfSecondElement(this);
		}
	}
	
	/**
	 * Non-recursive setter for the optional reference {@link #getSecondElement() secondElement}.
	 * @param secondElement to set (optional)
	 * @throws TresosDBException  
	 */	
	public void nonRecursiveSetSecondElement(ISubElementRef secondElement) throws TresosDBException {
		
		dbLoadSecondElement(false);
		if(m_secondElement==secondElement) {
			return;
		}
		
		// Clearing to null writes nothing to the database. Only a non-null element has its foreign
		// key stored.
		m_secondElement = secondElement;

		if (m_secondElement != null) {
			dbSetSecondElement(m_secondElement);
		}
	}

	private void checkSetSecondElement(ISubElementRef secondElement) throws TresosDBException {
		
		if (secondElement == null)
			return;
		
		IClassEntity parent = (IClassEntity)((IClassEntity)secondElement).modelGetParent();
		// A persistent element without a parent counts as a root entity and cannot become a child.
		// Null is always accepted as clearing.
		if (secondElement.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && secondElement.dbGetTresosDB() != null && dbGetTresosDB() != secondElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSecondElement() throws TresosDBException {
		setSecondElement(null);
	}
	
	/**
	 * Getter for the optional reference {@link #getSecondElement() secondElement}.
	 * @return ISubElementRef to get
	 * @throws TresosDBException  
	 */	
	public ISubElementRef getSecondElement() throws TresosDBException {
		dbLoadSecondElement(false);
		return m_secondElement;
	}

	/**
	 * Retrieves the <code>secondElement</code> reference only if it is valid, i.e. during verification it is known
	 * that the reference is filled.<br/>
	 * Though there is a chance that the validity check and the actual retrieval of the reference
	 * may not return the same result in multi-threaded mode.
	 * @return ISubElementRef object
	 * @throws TresosDBException if the reference is not valid
	 */
	public ISubElementRef getValidSecondElement() throws TresosDBException {
		// The validity check and the returned value come from separate loads, so another thread
		// may change the reference in between.
		if(!isSecondElementValid()) {
			throw newInvalidQueryException("SecondElement");
		}
		return getSecondElement();
	}
	
	/**
	 * Tests if the <code>secondElement</code> reference is valid, i.e. is filled.
	 * @return true if the reference is valid, false otherwise
	 * @throws TresosDBException
	 */
	public boolean isSecondElementValid() throws TresosDBException {
		dbLoadSecondElement(false);
		return m_secondElement != null;
	}
	
	/**
	 * Tests if the <code>secondElement</code> reference is mandatory or optional.
	 * @return true if the reference is optional, false if it is mandatory
	 */
	public boolean isSecondElementOptional() {
		return true;
	}
	
	private void dbSetSecondElement(ISubElementRef secondElement) throws TresosDBException {
		dbSetSecondElement(secondElement, DB_SAVE_BOTH);
	}	

	
	private void dbSetSecondElement(ISubElementRef secondElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The foreign key lives in the child's SWC2_SubElementRef row, so the child must
				// have a database ID before the UPDATE. An already persistent child is re-saved
				// only when ref is 2.
				if (!secondElement.dbIsPersistent())
					((IPersistentEntity)secondElement).dbSave(m_tresosDB, ref);
				else if(ref==DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)secondElement).dbSave(m_tresosDB, ref);
	
				long otherId = secondElement.dbGetId();
				//save reference-ID in the table SubElementRef
				PreparedStatement query = accessor.getPreparedStatement("SubElementMapping_dbSetSecondElement");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SubElementMapping_dbSetSecondElement",
								accessor.createUpdateRow("SWC2_SubElementRef", "ID", null, new String[]{"SubElementRef_SubElementMappingOfSecondElement_ID"}));
					// Parameter 1 is the value for
					// SubElementRef_SubElementMappingOfSecondElement_ID (this entity's ID).
					// Parameter 2 selects the child row.
					query.setLong(1, m_dbId);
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

	protected void dbLoadSecondElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the per-class loaded flag covers secondElement for every cached
				// SubElementMapping at once. One query loads all second elements and hands each to
				// its owner, so after the first call all instances skip the query unless recurse
				// is set.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				
				// SubElementRef rows are loaded by type column with no extra attributes.
				List<String> dbLoadAttributesSecondElement = Arrays.asList(new String[]{});
				//load the Id's of all second elements
				PreparedStatement query= accessor.getPreparedStatement("SubElementMapping_dbLoadSecondElement");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SubElementMapping_dbLoadSecondElement", 
								accessor.createSelectRow("SWC2_SubElementRef", "ID", "SubElementRef_Type", "SubElementRef_SubElementMappingOfSecondElement_ID", dbLoadAttributesSecondElement.toArray(new String[dbLoadAttributesSecondElement.size()])));
					
					List<Pair<Long, ISubElementRef>> referencedIds=new ArrayList<Pair<Long, ISubElementRef>>();
					AbstractSubElementRef.dbClassLoadAbstractSubElementRef(m_tresosDB, query, dbLoadAttributesSecondElement, recurse, referencedIds);
					
					// resolve the parents
					m_secondElement = null;
					
					boolean isDbClassLoadSubElementMapping = false;
					for(Pair<Long, ISubElementRef> referencedId: referencedIds) {
						long id = referencedId.getFirst().longValue();
						// The referring ID may name an owner that is not cached yet. All
						// SubElementMapping rows are then loaded once, at most once per call
						// because of the flag, and the lookup is retried. An owner still missing
						// is skipped.
						ISubElementMapping other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
						if(other==null) {
							if(!isDbClassLoadSubElementMapping) {
								dbClassLoadSubElementMapping(m_tresosDB, false);
								isDbClassLoadSubElementMapping = true;
								other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
							}
						}
	
						if(other instanceof SubElementMapping)
							((SubElementMapping)other).m_secondElement = referencedId.getLast();
						
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}
	}
	
	
	protected void dbSaveSecondElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_secondElement != null)
				dbSetSecondElement(m_secondElement, ref);
		}
	}	
	

	/**
	 * Setter for the optional collection {@link #getTextTableMappings() textTableMappings}.
	 * @param textTableMappings to set (optional)
	 * @throws TresosDBException  
	 */	
	protected void setTextTableMappings_(Set<ITextTableMapping> textTableMappings) {
		// Existing entries are removed before the new ones are added, and a null argument only
		// clears the collection.
		Set<? extends ITextTableMapping> entities = getTextTableMappings();
		if (entities != null) {
			for (ITextTableMapping entity: new ArrayList<ITextTableMapping>(entities)) {
				removeTextTableMapping(entity);
			}
		}
		if (textTableMappings != null) {
			for (ITextTableMapping entity: textTableMappings) {
				addTextTableMapping(entity);
			}
		}
	}	
	/**
	 * Getter for the optional collection {@link #getTextTableMappings() textTableMappings}.
	 * @return the TextTableMapping to get
	 * @throws TresosDBException  
	 */	
	protected LinkedHashSet<TextTableMapping> getTextTableMappings_() {
		dbLoadTextTableMapping(false);
		Object result = m_textTableMappings;
		return (LinkedHashSet<TextTableMapping>)result;
	}
	/**
	 * Adds a reference to the collection {@link #getTextTableMappings() textTableMappings}.
	 * @param textTableMapping to add (optional)
	 * @throws TresosDBException  
	 */	
	public void addTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
		Assert.assertNotNull("textTableMapping", textTableMapping);

		dbLoadTextTableMapping(false);
		// Adding an element already present is a no-op. Otherwise the child side sets the link
		// back to this entity.
		if(m_textTableMappings.contains(textTableMapping)) {
			return;
		}
		// main part
		checkAddTextTableMapping(textTableMapping);
		((TextTableMapping)textTableMapping).nonRecursiveSetSubElementMapping(this);
	}
	
	/**
	 * Adds a reference to the collection {@link #getTextTableMappings() textTableMappings}.
	 * @param textTableMapping to add (optional)
	 * @throws TresosDBException  
	 */	
	public void nonRecursiveAddTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
		dbLoadTextTableMapping(false);
		// The set ignores duplicates, and dbSetTextTableMapping skips the UPDATE for children
		// already recorded as linked.
		m_textTableMappings.add(textTableMapping);
		dbSetTextTableMapping(textTableMapping);
	}

	private void checkAddTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
		
		if (textTableMapping == null)
			return;
		
		IClassEntity parent = (IClassEntity)((IClassEntity)textTableMapping).modelGetParent();
		if (textTableMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && textTableMapping.dbGetTresosDB() != null && dbGetTresosDB() != textTableMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Removes a reference from the collection {@link #getTextTableMappings() textTableMappings}.
	 * @param textTableMapping to remove
	 * @throws TresosDBException  
	 */	
	public void removeTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
		Assert.assertNotNull("textTableMapping", textTableMapping);

		dbLoadTextTableMapping(false);
		if(m_textTableMappings.contains(textTableMapping)) {
			// The element leaves the set before the child is told, so a re-entrant remove for the
			// same element finds nothing to do.
			m_textTableMappings.remove(textTableMapping);
			textTableMapping.setSubElementMapping(null);
			dbUnsetTextTableMapping(textTableMapping);				
		}
	}
	
	/**
	 * Removes a reference from the collection {@link #getTextTableMappings() textTableMappings}.
	 * @param textTableMapping to remove
	 * @throws TresosDBException  
	 */	
	public void nonRecursiveRemoveTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
		Assert.assertNotNull("textTableMapping", textTableMapping);
		dbLoadTextTableMapping(false);
		if(m_textTableMappings.contains(textTableMapping)) {
			m_textTableMappings.remove(textTableMapping);
			dbUnsetTextTableMapping(textTableMapping);
		}
	}
	
	protected void unsetAllTextTableMapping() throws TresosDBException {
		dbLoadTextTableMapping(false);
		
		if(m_textTableMappings==null) {
			return;
		}
		// This iterates over a copy because telling each child to drop its parent may change the
		// live set.
		for(ITextTableMapping textTableMapping: new ArrayList<ITextTableMapping>(m_textTableMappings)) {
			textTableMapping.setSubElementMapping(null);
			dbUnsetTextTableMapping(textTableMapping);			
		}
		// The set is emptied here, not set to null, so later adds need no reload.
		m_textTableMappings.clear();
	}
	
	/**
	 * Getter for the optional collection {@link #getTextTableMappings() textTableMappings}.
	 * <p>
	 * The value is read-only.
	 * </p>
	 * @return the TextTableMapping to get
	 * @throws TresosDBException  
	 */	
	public Set<? extends ITextTableMapping> getTextTableMappings() throws TresosDBException {
		dbLoadTextTableMapping(false);
		// The caller gets a read-only view of the live set. It reflects later changes and cannot
		// be used to modify the relation.
		return Collections.unmodifiableSet(m_textTableMappings);
	}

	
	/**
	 * Tests if the {@link #getTextTableMappings() textTableMappings} collection is mandatory or optional.
	 * In any case the collection may be empty.
	 * @return true if the collection is optional, false if it is mandatory
	 */
	public boolean isTextTableMappingOptional() {
		return true;
	}
	
	private void dbSetTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
		dbSetTextTableMapping(textTableMapping, DB_SAVE_BOTH);
	}	
	
	/**
	 * This holds the children whose database row already points to this entity, so link updates
	 * are not repeated.
	 */
	private HashSet<ITextTableMapping> m_dbIsSetTextTableMappings = new HashSet<ITextTableMapping>(4);
	
	private void dbSetTextTableMapping(ITextTableMapping textTableMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!textTableMapping.dbIsPersistent())
					((IPersistentEntity)textTableMapping).dbSave(m_tresosDB, ref);
				else if(ref==DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)textTableMapping).dbSave(m_tresosDB, ref);
				// The child is persisted or re-saved before this check, so a refs==DB_SAVE_ASSOCIATIONS save still
				// reaches it. Only the foreign-key UPDATE is skipped once the link is recorded.
				if (m_dbIsSetTextTableMappings.contains(textTableMapping))
					return;
				
				long otherId = textTableMapping.dbGetId();
				//save the ID of this class in the provided attribute of table TextTableMapping
				PreparedStatement query = accessor.getPreparedStatement("SubElementMapping_dbSetTextTableMapping");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("SubElementMapping_dbSetTextTableMapping",
									accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, new String[]{"TextTableMapping_SubElementMapping_ID"}));
						// Parameter 1 is the value written into
						// TextTableMapping_SubElementMapping_ID (this entity's ID). Parameter 2
						// selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTextTableMappings.add(textTableMapping);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
	}
	
	private void dbUnsetTextTableMapping(ITextTableMapping textTableMapping) {
		if (dbIsPersistent()) {
			if (textTableMapping.dbIsPersistent() && m_dbIsSetTextTableMappings.contains(textTableMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = textTableMapping.dbGetId();
	
					PreparedStatement query = accessor.getPreparedStatement("SubElementMapping_dbSetTextTableMapping");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("SubElementMapping_dbSetTextTableMapping",
									accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, new String[]{"TextTableMapping_SubElementMapping_ID"}));
						// This reuses the statement cached by dbSetTextTableMapping, with NULL in
						// place of this entity's ID, to detach the child row.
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
		// The tracking entry is removed even when nothing was written, so a later
		// dbSetTextTableMapping for the same child writes the link again.
		m_dbIsSetTextTableMappings.remove(textTableMapping);
	}
	
	protected void dbLoadTextTableMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 marks textTableMappings as loaded class-wide. A recursive load drops this
				// instance's set and rebuilds it. The loop only adds to other owners' sets, so
				// entries already present there are kept.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if(m_textTableMappings==null) {
							m_textTableMappings = new LinkedHashSet<ITextTableMapping>();
						}
						return;
					}
					m_textTableMappings = null;
				}
				
				// These four TextTableMapping columns are selected with each row and passed as the
				// attribute list, so the children are built from the joined result.
				List<String> dbLoadAttributesTextTableMapping = Arrays.asList(new String[]{"identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond"});

	
				//load the Id's of all TextTableMapping elements (if any has been set)
				PreparedStatement query = accessor.getPreparedStatement("SubElementMapping_dbLoadTextTableMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SubElementMapping_dbLoadTextTableMapping",
								accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, "TextTableMapping_SubElementMapping_ID", dbLoadAttributesTextTableMapping.toArray(new String[dbLoadAttributesTextTableMapping.size()])));
					List<Pair<Long, ITextTableMapping>> referencedIds=new ArrayList<Pair<Long, ITextTableMapping>>(); 
					TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, dbLoadAttributesTextTableMapping, recurse, referencedIds);

					
					// resolve the parents
					boolean isDbClassLoadSubElementMapping = false;
					for(Pair<Long, ITextTableMapping> referencedId: referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISubElementMapping other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
						if(other==null) {
							if(!isDbClassLoadSubElementMapping) {
								dbClassLoadSubElementMapping(m_tresosDB, false);
								isDbClassLoadSubElementMapping = true;
								other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
							}
						}
	
						if(other instanceof SubElementMapping) {
							if(((SubElementMapping)other).m_textTableMappings==null)
								((SubElementMapping)other).m_textTableMappings = new LinkedHashSet<ITextTableMapping>();
							((SubElementMapping)other).m_textTableMappings.add(referencedId.getLast());
							((SubElementMapping)other).m_dbIsSetTextTableMappings.add(referencedId.getLast());						
						}
						
					}
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// This guarantees a non-null set for entities that are not persistent, which never pass
		// through the database branch. Callers such as addTextTableMapping rely on it.
		synchronized(this) {
			if(m_textTableMappings==null) {
				m_textTableMappings = new LinkedHashSet<ITextTableMapping>();
				
			}
		}
	}
	
	
	protected void dbSaveTextTableMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A null set is replaced by an empty one, so later access after a save never sees
			// null.
			if (m_textTableMappings != null) {
				for (ITextTableMapping o: m_textTableMappings) {
					dbSetTextTableMapping(o, ref);
				}
			} else {
				m_textTableMappings = new LinkedHashSet<ITextTableMapping>();
			}
		}
	}	

	
	
	
	
	/**
	 * Setter for the optional reference {@link #getFirstElement() firstElement}.
	 * @param firstElement to set (optional)
	 * @throws TresosDBException  
	 */	
	protected void setFirstElement_(ISubElementRef firstElement) {
		setFirstElement(firstElement);
	}
	
	/**
	 * Getter for the optional reference {@link #getFirstElement() firstElement}.
	 * @return Object
	 * @throws TresosDBException  
	 */	
	protected AbstractSubElementRef getFirstElement_() {
		dbLoadFirstElement(false);
		return (AbstractSubElementRef)m_firstElement;
	}
	
	/**
	 * Setter for the optional reference {@link #getFirstElement() firstElement}.
	 * @param firstElement to set (optional)
	 * @throws TresosDBException  
	 */	
	public void setFirstElement(ISubElementRef firstElement) throws TresosDBException {
		dbLoadFirstElement(false);
		if(m_firstElement==firstElement) {
			return;
		}
		
		checkSetFirstElement(firstElement);
	
	
		// As with secondElement, the child side owns the link. In the clearing branch
		// m_firstElement is non-null because the equal-null case returned earlier.
		if (firstElement == null) {	
			((AbstractSubElementRef)m_firstElement).nonRecursiveSetSubElementMappingOfFirstElement(null);
		} else {
			((AbstractSubElementRef)firstElement).nonRecursiveSetSubElementMappingOfFirstElement(this);
		}
	}
	
	/**
	 * Non-recursive setter for the optional reference {@link #getFirstElement() firstElement}.
	 * @param firstElement to set (optional)
	 * @throws TresosDBException  
	 */	
	public void nonRecursiveSetFirstElement(ISubElementRef firstElement) throws TresosDBException {
		
		dbLoadFirstElement(false);
		if(m_firstElement==firstElement) {
			return;
		}
		
		// Setting null updates only the field, and no database write follows.
		m_firstElement = firstElement;
	
		if (m_firstElement != null) {
			dbSetFirstElement(m_firstElement);
		}
	}

	private void checkSetFirstElement(ISubElementRef firstElement) throws TresosDBException {
		
		if (firstElement == null)
			return;
		
		IClassEntity parent = (IClassEntity)((IClassEntity)firstElement).modelGetParent();
		if (firstElement.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && firstElement.dbGetTresosDB() != null && dbGetTresosDB() != firstElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllFirstElement() throws TresosDBException {
		setFirstElement(null);
	}
	
	/**
	 * Getter for the optional reference {@link #getFirstElement() firstElement}.
	 * @return ISubElementRef to get
	 * @throws TresosDBException  
	 */	
	public ISubElementRef getFirstElement() throws TresosDBException {
		dbLoadFirstElement(false);
		return m_firstElement;
	}

	/**
	 * Retrieves the <code>firstElement</code> reference only if it is valid, i.e. during verification it is known
	 * that the reference is filled.<br/>
	 * Though there is a chance that the validity check and the actual retrieval of the reference
	 * may not return the same result in multi-threaded mode.
	 * @return ISubElementRef object
	 * @throws TresosDBException if the reference is not valid
	 */
	public ISubElementRef getValidFirstElement() throws TresosDBException {
		if(!isFirstElementValid()) {
			throw newInvalidQueryException("FirstElement");
		}
		return getFirstElement();
	}
	
	/**
	 * Tests if the <code>firstElement</code> reference is valid, i.e. is filled.
	 * @return true if the reference is valid, false otherwise
	 * @throws TresosDBException
	 */
	public boolean isFirstElementValid() throws TresosDBException {
		dbLoadFirstElement(false);
		return m_firstElement != null;
	}
	
	/**
	 * Tests if the <code>firstElement</code> reference is mandatory or optional.
	 * @return true if the reference is optional, false if it is mandatory
	 */
	public boolean isFirstElementOptional() {
		return true;
	}
	
	private void dbSetFirstElement(ISubElementRef firstElement) throws TresosDBException {
		dbSetFirstElement(firstElement, DB_SAVE_BOTH);
	}	

	
	private void dbSetFirstElement(ISubElementRef firstElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// As with secondElement, the child needs an ID before its row can carry this
				// entity's ID. It is re-saved only for ref 2.
				if (!firstElement.dbIsPersistent())
					((IPersistentEntity)firstElement).dbSave(m_tresosDB, ref);
				else if(ref==DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)firstElement).dbSave(m_tresosDB, ref);
	
				long otherId = firstElement.dbGetId();
				//save reference-ID in the table SubElementRef
				PreparedStatement query = accessor.getPreparedStatement("SubElementMapping_dbSetFirstElement");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SubElementMapping_dbSetFirstElement",
								accessor.createUpdateRow("SWC2_SubElementRef", "ID", null, new String[]{"SubElementRef_SubElementMappingOfFirstElement_ID"}));
					// Parameter 1 is the value for
					// SubElementRef_SubElementMappingOfFirstElement_ID (this entity's ID).
					// Parameter 2 selects the child row.
					query.setLong(1, m_dbId);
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

	protected void dbLoadFirstElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 of the loaded flag covers firstElement class-wide, in the same way slot 0
				// covers secondElement.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
				
				List<String> dbLoadAttributesFirstElement = Arrays.asList(new String[]{});
				//load the Id's of all first elements
				PreparedStatement query= accessor.getPreparedStatement("SubElementMapping_dbLoadFirstElement");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SubElementMapping_dbLoadFirstElement", 
								accessor.createSelectRow("SWC2_SubElementRef", "ID", "SubElementRef_Type", "SubElementRef_SubElementMappingOfFirstElement_ID", dbLoadAttributesFirstElement.toArray(new String[dbLoadAttributesFirstElement.size()])));
					
					List<Pair<Long, ISubElementRef>> referencedIds=new ArrayList<Pair<Long, ISubElementRef>>();
					AbstractSubElementRef.dbClassLoadAbstractSubElementRef(m_tresosDB, query, dbLoadAttributesFirstElement, recurse, referencedIds);
					
					// resolve the parents
					m_firstElement = null;
					
					boolean isDbClassLoadSubElementMapping = false;
					for(Pair<Long, ISubElementRef> referencedId: referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISubElementMapping other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
						if(other==null) {
							if(!isDbClassLoadSubElementMapping) {
								dbClassLoadSubElementMapping(m_tresosDB, false);
								isDbClassLoadSubElementMapping = true;
								other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
							}
						}
	
						if(other instanceof SubElementMapping)
							((SubElementMapping)other).m_firstElement = referencedId.getLast();
						
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}
	}
	
	
	protected void dbSaveFirstElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_firstElement != null)
				dbSetFirstElement(m_firstElement, ref);
		}
	}	
	

	/**
	 * Setter for the optional reference {@link #getDataPrototypeMapping() dataPrototypeMapping}.
	 * @param dataPrototypeMapping to set (optional)
	 * @throws TresosDBException  
	 */	
	protected void setDataPrototypeMapping_(IDataPrototypeMapping dataPrototypeMapping) {
		setDataPrototypeMapping(dataPrototypeMapping);
	}
	
	/**
	 * Getter for the optional reference {@link #getDataPrototypeMapping() dataPrototypeMapping}.
	 * @return Object
	 * @throws TresosDBException  
	 */	
	protected DataPrototypeMapping getDataPrototypeMapping_() {
		dbLoadDataPrototypeMapping(false);
		return (DataPrototypeMapping)m_dataPrototypeMapping;
	}
	
	/**
	 * Setter for the optional reference {@link #getDataPrototypeMapping() dataPrototypeMapping}.
	 * @param dataPrototypeMapping to set (optional)
	 * @throws TresosDBException  
	 */	
	public void setDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException {
		dbLoadDataPrototypeMapping(false);
		if(m_dataPrototypeMapping==dataPrototypeMapping) {
			return;
		}
		
		checkSetDataPrototypeMapping(dataPrototypeMapping);
	
		nonRecursiveSetDataPrototypeMapping(dataPrototypeMapping);
	}
	
	/**
	 * Non-recursive setter for the optional reference {@link #getDataPrototypeMapping() dataPrototypeMapping}.
	 * @param dataPrototypeMapping to set (optional)
	 * @throws TresosDBException  
	 */	
	public void nonRecursiveSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException {
		
		dbLoadDataPrototypeMapping(false);
		if(m_dataPrototypeMapping==dataPrototypeMapping) {
			return;
		}
		
		// The old parent drops this entity from its own collection before the field changes, so
		// this entity is never listed under two parents.
		IDataPrototypeMapping old = m_dataPrototypeMapping;
		if (old instanceof DataPrototypeMapping) {
			((DataPrototypeMapping)old).nonRecursiveRemoveSubElementMapping(this);
		}
		if (dataPrototypeMapping == null) {
			m_dataPrototypeMapping = null;
			dbUnsetDataPrototypeMapping(old);
			// After deletion the entity is detached from any TresosDB. Setting a new parent below
			// attaches it to that parent's TresosDB, including children through dbSetTresosDB.
			dbSetTresosDB(null);
		}
		m_dataPrototypeMapping = dataPrototypeMapping;
		if (m_dataPrototypeMapping != null) {
			if (m_dataPrototypeMapping instanceof DataPrototypeMapping) {
				((DataPrototypeMapping)m_dataPrototypeMapping).nonRecursiveAddSubElementMapping(this);
			}
			// The entity takes on the parent's TresosDB before the link is recorded, so a
			// persistent parent makes this entity and its children belong to the same database.
			dbSetTresosDB(m_dataPrototypeMapping.dbGetTresosDB());
			dbSetDataPrototypeMapping(m_dataPrototypeMapping);
		}
	}

	private void checkSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException {
		
		if (dataPrototypeMapping == null)
			return;
		
		if (dbGetTresosDB() != null) {
			// A persistent entity without a parent counts as a root, and root entities cannot take
			// a parent.
			if (!modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && dataPrototypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllDataPrototypeMapping() throws TresosDBException {
		setDataPrototypeMapping(null);
	}
	
	/**
	 * Getter for the optional reference {@link #getDataPrototypeMapping() dataPrototypeMapping}.
	 * @return IDataPrototypeMapping to get
	 * @throws TresosDBException  
	 */	
	public IDataPrototypeMapping getDataPrototypeMapping() throws TresosDBException {
		dbLoadDataPrototypeMapping(false);
		return m_dataPrototypeMapping;
	}

	/**
	 * Retrieves the <code>dataPrototypeMapping</code> reference only if it is valid, i.e. during verification it is known
	 * that the reference is filled.<br/>
	 * Though there is a chance that the validity check and the actual retrieval of the reference
	 * may not return the same result in multi-threaded mode.
	 * @return IDataPrototypeMapping object
	 * @throws TresosDBException if the reference is not valid
	 */
	public IDataPrototypeMapping getValidDataPrototypeMapping() throws TresosDBException {
		if(!isDataPrototypeMappingValid()) {
			throw newInvalidQueryException("DataPrototypeMapping");
		}
		return getDataPrototypeMapping();
	}
	
	/**
	 * Tests if the <code>dataPrototypeMapping</code> reference is valid, i.e. is filled.
	 * @return true if the reference is valid, false otherwise
	 * @throws TresosDBException
	 */
	public boolean isDataPrototypeMappingValid() throws TresosDBException {
		// This goes through the getter, so the parent link is loaded first when needed.
		return getDataPrototypeMapping() != null;
	}
	
	/**
	 * Tests if the <code>dataPrototypeMapping</code> reference is mandatory or optional.
	 * @return true if the reference is optional, false if it is mandatory
	 */
	public boolean isDataPrototypeMappingOptional() {
		return true;
	}
	
	private void dbSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException {
		dbSetDataPrototypeMapping(dataPrototypeMapping, DB_SAVE_BOTH);
	}	

	
	/**
	 * The parent link is not written here. dbLoadDataPrototypeMapping reads it from the
	 * SubElementMapping_DataPrototypeMapping_ID column of this entity's own row, so this method
	 * only keeps the save sequence uniform across relations.
	 */
	private void dbSetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, int ref) throws TresosDBException {
		// nothing is written to the database for the parent reference
	}
	
		/**
		 * Clearing the parent reference deletes this entity from the database, including its row
		 * and child links. A SubElementMapping is not kept persistent without its
		 * DataPrototypeMapping parent.
		 */
		private void dbUnsetDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException {
			
			dbDelete();
		
	}
	
	protected void dbLoadDataPrototypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 3 covers the parent link. The query joins SWC2_SubElementMapping to
				// SWC2_DataPrototypeMapping on SubElementMapping_DataPrototypeMapping_ID, giving
				// each owner's parent.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				
				List<String> dbLoadAttributesDataPrototypeMapping = Arrays.asList(new String[]{});
				//load the Id's of all parent DataPrototypeMapping elements
				PreparedStatement query= accessor.getPreparedStatement("SubElementMapping_dbLoadDataPrototypeMapping");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("SubElementMapping_dbLoadDataPrototypeMapping", 
								accessor.createSelectIdsFromJoin("SWC2_DataPrototypeMapping", "ID", null, "SWC2_SubElementMapping", "ID", "SubElementMapping_DataPrototypeMapping_ID", dbLoadAttributesDataPrototypeMapping.toArray(new String[dbLoadAttributesDataPrototypeMapping.size()])));
					
					List<Pair<Long, IDataPrototypeMapping>> referencedIds=new ArrayList<Pair<Long, IDataPrototypeMapping>>();
					DataPrototypeMapping.dbClassLoadDataPrototypeMapping(m_tresosDB, query, dbLoadAttributesDataPrototypeMapping, recurse, referencedIds);
					
					// resolve the parents
					m_dataPrototypeMapping = null;
					
					boolean isDbClassLoadSubElementMapping = false;
					for(Pair<Long, IDataPrototypeMapping> referencedId: referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISubElementMapping other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
						if(other==null) {
							if(!isDbClassLoadSubElementMapping) {
								dbClassLoadSubElementMapping(m_tresosDB, false);
								isDbClassLoadSubElementMapping = true;
								other = (ISubElementMapping)cache.getEntity(dbGetType(), id);
							}
						}
	
						if(other instanceof SubElementMapping)
							((SubElementMapping)other).m_dataPrototypeMapping = referencedId.getLast();
						
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}
	}
	
	
	protected void dbSaveDataPrototypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataPrototypeMapping != null)
				dbSetDataPrototypeMapping(m_dataPrototypeMapping, ref);
		}
	}	
	

	
	/**
	 * Gets a list of all {@link IEntity} types which can be parent of this entity.
	 * @return a list of IEntity class objects
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class, IClientServerOperationMapping.class, IDataPrototypeMapping.class, IPortInterfaceMappingSet.class, IVariableAndParameterInterfaceMapping.class
		});
	}

	
	/**
	 * Gets the parent entity of this entity.
	 * @return the parent entity.
	 */
	public IClassEntity modelGetParent() {
		// Only the dataPrototypeMapping link counts as parent here, although getParentTypes lists
		// further parent types.
		IClassEntity parent = (IClassEntity)getDataPrototypeMapping();
		if (parent != null)
			return parent;
		return null;
	}
	
	
	/**
	 * Tests if this entity has currently a parent (is part of the model) or not.
	 * @return true if entity has a parent, false otherwise
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	
	/**
	 * Creates a new instance of SubElementMapping.
	 * @return an instance of SubElementMapping
	 */
	public IClassEntity newInstance() {
		return new SubElementMapping();
	}

	
	/**
	 * Retrieves the name of a child entity of this entity.
	 * @param entity child entity of which the name is going to be retrieved
	 * @return the name of the child entity, null when the child entity doesn't belong to this entity
	 */
	public String modelGetName(IClassEntity entity) {
		// The two single references are matched by identity with the current value. A text table
		// mapping is matched through its own parent link, so an unrelated entity yields null.
		if (entity instanceof ISubElementRef && getSecondElement() == entity)
			return "secondElement";
		if (entity instanceof ITextTableMapping && entity.modelGetParent() == this)
			return "textTableMapping";
		if (entity instanceof ISubElementRef && getFirstElement() == entity)
			return "firstElement";
		return null;
	}

	
	/**
	 * Tests if this entity accepts childs in general.
	 * @return true if entity accepts childs, false otherwise
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	
	private static List<String> s_modelChildNames = null;
	
	/**
	 * The names of the direct child elements of an instance.
	 * @return the names of the direct child elements
	 */
	public List<String> modelGetChildNames() {
		// The list is built lazily and shared by all instances. A concurrent first call only
		// builds an equal list twice.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"secondElement",
				"textTableMapping",
				"firstElement"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	

	/**
	 * The direct child entities of an instance.
	 * @return a list of entities found as direct childs
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity secondElement = (IClassEntity)getSecondElement();
		if (secondElement != null)
			results.add(secondElement);
		// Child order is secondElement, then text table mappings in insertion order, then
		// firstElement. This matches modelGetChildNames.
		results.addAll(getTextTableMappings_());
		IClassEntity firstElement = (IClassEntity)getFirstElement();
		if (firstElement != null)
			results.add(firstElement);
		return results;
	}
	
	
	/**
	 * Retrieves the direct child elements of an instance which belong to the requested child of this entity.
	 * @param name the name of the child entity, which has to be related somehow to the parent entity
	 * @return a list of entities found as direct childs
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the String switch throw NullPointerException. An unknown name throws
		// TresosDBException code 2.
		switch (name) {
		case "secondElement":
		{
			IClassEntity secondElement = (IClassEntity)getSecondElement();
			if (secondElement != null)
				results.add(secondElement);
			break;
		}
		case "textTableMapping":
			results.addAll(getTextTableMappings_());
			break;
		case "firstElement":
		{
			IClassEntity firstElement = (IClassEntity)getFirstElement();
			if (firstElement != null)
				results.add(firstElement);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}
	
	
	/**
	 * Adds a child to this entity together with the name that characterizes the relationship between the child entity and this entity.
	 * @param name the relationship name between the child entity and this entity
	 * @param child to be added
	 * @throws TresosDBException when the child doesn't belong the parent, or the name cannot be recognized
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "secondElement":
			if (!(child instanceof ISubElementRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISubElementRef.class.getSimpleName());
			setSecondElement((ISubElementRef)child);
			break;
		case "textTableMapping":
			if (!(child instanceof ITextTableMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableMapping.class.getSimpleName());
			addTextTableMapping((ITextTableMapping)child);
			break;
		case "firstElement":
			if (!(child instanceof ISubElementRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISubElementRef.class.getSimpleName());
			setFirstElement((ISubElementRef)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * Removes a direct child entity and the name that characterizes the relationship between the child entity and this entity.
	 * @param name the relationship name between the child entity and this entity
	 * @param child to be removed
	 * @throws TresosDBException when the child isn't a direct of the parent, or the name cannot be recognized
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "secondElement":
			if (!(child instanceof ISubElementRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISubElementRef.class.getSimpleName());
			// For single references, the given child only has to have the right type. Whatever
			// element is set gets cleared, even if it is a different one.
			setSecondElement(null);
			break;
		case "textTableMapping":
			if (!(child instanceof ITextTableMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextTableMapping.class.getSimpleName());
			removeTextTableMapping((ITextTableMapping)child);
			break;
		case "firstElement":
			if (!(child instanceof ISubElementRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISubElementRef.class.getSimpleName());
			setFirstElement(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Checks if all relations of the named child entity are set as single valued or may be multi-valued.
	 * @param name the relationship name between the child entity and this entity
	 * @return true if the childs of the named relation are limited to one, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "secondElement":
			return true;
		case "textTableMapping":
			return false;
		case "firstElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * Checks if all relations of the named child entity are AUTOSAR-splitable.
	 * @param name the relationship name between the child entity and this entity
	 * @return true if the childs of the named relation are AUTOSAR-splitable, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "secondElement":
			return false;
		case "textTableMapping":
			return false;
		case "firstElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	/**
	 * Checks if all relations of the named child entity are ordered or unordered.
	 * @param name the relationship name between the child entity and this entity
	 * @return true if the childs of the named relation are ordered, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "secondElement":
			return false;
		case "textTableMapping":
			return false;
		case "firstElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "secondElement":
			return ISubElementRef.class;
		case "textTableMapping":
			return ITextTableMapping.class;
		case "firstElement":
			return ISubElementRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Retrieves the names of all reference relations of this entity.
	 * @return a list of reference names
	 */
	public List<String> modelGetReferenceNames() {
		// This type has no association references. Every reference query by name throws code 2.
		return Collections.emptyList();
	}


	/**
	 * The direct associated entities of an instance.
	 * @return a list of entities found as direct associations
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}


	/**
	 * Retrieves the direct referenced associated entities of an instance which belong to the requested reference of this entity.
	 * @param name the name of the association, which has to be related somehow to the entity
	 * @return a list of entities found as direct associations
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}


	/**
	 * Checks if all references of the named reference entity are AUTOSAR-splitable.
	 * @param name the relationship name between the reference entity and this entity
	 * @return true if the childs of the named relation are AUTOSAR-splitable, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/**
	 * Checks if all references of the named reference entity are stored in a M1 model or not.
	 * @param name the relationship name between the reference entity and this entity
	 * @return true if the childs of the named relation are AUTOSAR-origin, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * Checks if all references of the named reference entity are ordered or unordered.
	 * @param name the relationship name between the reference entity and this entity
	 * @return true if the childs of the named relation are ordered, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	/**
	 * Adds a relation to a given reference entity together with the name that characterizes the relationship between the reference entity and this entity.
	 * @param name the relationship name between the reference entity and this entity
	 * @param ref to the reference entity which shall be associated
	 * @throws TresosDBException when the name cannot be recognized, or the reference doesn't exists in other TresosDB
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * Removes a relation to a given reference entity, which was marked before with the name that characterizes the relationship between the reference entity and this entity.
	 * @param name the relationship name between the reference entity and this entity
	 * @param ref to the reference entity which shall be removed from the association
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Checks if all references of the named reference entity are single valued or may be multi-valued.
	 * @param name the relationship name between the reference entity and this entity
	 * @return true if the childs of the named relation are limited to one, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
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
	 * Retrieves the names of all attributes of this entity.
	 * @return a list of attribute names
	 */
	public List<String> modelGetAttributeNames() {
		// This type has no plain attributes, so every attribute query by name throws code 2.
		return Collections.emptyList();
	}


	/**
	 * The direct attribute of this entity.
	 * @param name the name of the attribute
	 * @return a multi-valued list of attribute values
	 * @throws TresosDBException when the name cannot be recognized and the attribute doesn't belong to this attributes
	 */
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}


	/**
	 * The direct attribute of this entity.
	 * @return a list of attribute found
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	
	/**
	 * Adds a value to the named attribute.
	 * @param name the attributes relation name
	 * @param value the value to be added to the attribute
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * Removes a value from the named attribute.
	 * @param name the attributes relation name
	 * @param value the value to be removed from the attribute
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Checks if all attributes of the named attribute entity are single valued or may be multi-valued.
	 * @param name the relationship name between the attribute entity and this entity
	 * @return true if the childs of the named relation are limited to one, false otherwise
	 * @throws TresosDBException when the name cannot be recognized
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * The visitor pattern of an instance.
	 * @param verifier object
	 * @param recursive if set, the recursion is followed depth first or not
	 * @param status the wrapped operation status as return status
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this type. A null or other verifier is
		// reported through status when status is non-null, and children are visited only in
		// recursive mode.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifySubElementMapping(this, status);
			if (recursive) {
				if(getSecondElement()!=null) getSecondElement().verify(verifier, true, status);
				for (ITextTableMapping child: getTextTableMappings_())
					child.verify(verifier, true, status);
				if(getFirstElement()!=null) getFirstElement().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SubElementMapping.class.getName()));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SubElementMapping.class.getName()));
		}
	}
	
	
	/**
	 * Retrieves all custom attribute definitions for this type of entity. It uses the entity name of this class.
	 * For classes derived from SubElementMapping, this definitions may change, if these classes have
	 * their own definition.
	 * @return a map of custom attribute names and values
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The entity name is fixed to "SubElementMapping", so subclasses share these definitions
		// unless they override this method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SubElementMapping");
	}
	
	
	/**
	 * Retrieves the custom attribute definition for the given attribute id by using the entity name of this class.
	 * For classes derived from SubElementMapping, the returned definition may change, if these classes have
	 * their own definition.
	 * @param attributeName the name of the custom attribute id
	 * @return the AbstractAttributeDefinition of the custom attribute id
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SubElementMapping", attributeName);
	}
	
}
