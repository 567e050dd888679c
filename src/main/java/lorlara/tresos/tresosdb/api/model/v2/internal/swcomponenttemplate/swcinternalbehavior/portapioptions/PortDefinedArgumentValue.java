package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Represents the usage of PortAPIOption{@link PortAPIOption} for PortDefinedArgumentValue{@link PortDefinedArgumentValue}.
 */
public class PortDefinedArgumentValue extends AbstractARObject implements IPersistentEntity, IPortDefinedArgumentValue, IConstants, IModelElementNames {
	
	//Constructor
	/**
	 * Constructor which sets all elements to their default values.
	 */
	public PortDefinedArgumentValue() {
		super();
	}

	/**
	 * Returns the public interface type of this object.
	 *
	 * @return Types{@link Class} of public interface of this object.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IPortDefinedArgumentValue.class;
	}
	
	// native persistent entity
	@Override
	public Class<?> dbGetType() {
		return PortDefinedArgumentValue.class;
	}
	
	/**
	 * Loads the object with identifier id from the database and creates the corresponding structure.
	 * @param tresosDB	The TresosDB this element is part of.
	 * @param id			The identifier of the object in the database.
	 * @deprecated 	Use the model level API to create objects.
	 */
	@Deprecated
	public PortDefinedArgumentValue(TresosDB tresosDB,long id) {
		// Both fields must be set before dbLoad, which throws when the ID is negative or the
		// database is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Loads the object with identifier id from the given resultset and creates the corresponding structure. The list of attributes specifies, which attributes shall be loaded. All others are defaulted.
	 * @param tresosDB  	The TresosDB this element is part of.
	 * @param id    		The identifier of the object in the database.
	 * @param result	The {@link ResultSet} where the fields corresponding to the attributes for the current object has the current record.
	 * @param attributes	A list of javaModelIds of all attributes that shall be loaded.
	 * @deprecated Use the model level API to create objects.
	 */
	@Deprecated
	public PortDefinedArgumentValue(TresosDB tresosDB,long id, ResultSet result, List<String> attributes) {
		// The result must already be positioned on this entity's row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early for the same database stops the propagation from running twice. The
		// composed value child follows the move; valueType does not, since it is only a reference.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_value != null) {
			((AbstractARObject) m_value).dbSetTresosDB(tresosDB);
		}
	}
	
	// loading class instances
	
	/**
	 * Loads all objects of the class type PortDefinedArgumentValue from the database.
	 * @param tresosDB		TresosDB where the objects should be loaded.
	 * @param recurse	true, if recursive loading shall be performed.
	 * @return 			Returns all objects of the class type PortDefinedArgumentValue that are in the database. Returns an empty LinkedHashSet if no objects are found of this type.
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IPortDefinedArgumentValue> dbClassLoadPortDefinedArgumentValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_selectIds");
		if (stmt == null)
			stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_selectIds",
				accessor.createSelectIds("SWC2_PortDefinedArgumentValue", "ID", null, null));
		return dbClassLoadPortDefinedArgumentValue(tresosDB, stmt, null, recurse);
	}
	
	
	/**
	 * Static factory method for loading a PortDefinedArgumentValue instance from the database given by its primary ID.
	 * @param tresosDB The TresosDB instances to load from
	 * @param id The ID of the instance to load
	 * @param recurse A flag indicating if recursive loading shall be performed or not. If true instances referenced by composition are loaded as well and dbLoadReferenced is called.
	 * @return The IPortDefinedArgumentValue instance or null if no instance with the specified ID exists.
	 * @throws TresosDBException
	 */
	public static IPortDefinedArgumentValue dbClassLoadPortDefinedArgumentValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A statement is created on each call rather than fetched by name, and its one parameter
		// is the ID.
		PreparedStatement stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_selectClassById",
				accessor.createSelectRowById("SWC2_PortDefinedArgumentValue", "ID", null, null));
		try {
			stmt.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPortDefinedArgumentValue> classes = dbClassLoadPortDefinedArgumentValue(tresosDB, stmt, null, recurse);
		// Of several matches the first is returned; with none, the result is null.
		return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
	}
	
	
	/**
	 * Loads all objects of the class type PortDefinedArgumentValue which correspond to the given select SQL statement. The statement shall return the database ID and all attributes that shall be considered.
	 * @param tresosDB		TresosDB where the objects should be loaded.
	 * @param statement	SQL Statement which selects the IDs of all classes that should be loaded.
	 * @param attributes	The attributes that shall be extracted from the resultset.
	 * @param recurse	true, if recursive loading shall be performed.
	 * @return 		Returns all objects of the class type PortDefinedArgumentValue that are in the database and matches the given criteria. Returns an empty LinkedHashSet if no objects are found of this type.
	 */
	public static LinkedHashSet<IPortDefinedArgumentValue> dbClassLoadPortDefinedArgumentValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPortDefinedArgumentValue(tresosDB, statement, attributes, recurse, null);
	}
	
	
	public static LinkedHashSet<IPortDefinedArgumentValue> dbClassLoadPortDefinedArgumentValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IPortDefinedArgumentValue>> referingIds){
		LinkedHashSet<IPortDefinedArgumentValue> classes = new LinkedHashSet<IPortDefinedArgumentValue>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
			
				/* If external ids are requested we need the number of columns in the
				 * result to access the column with the ids.
				 * The external ID column is always the last column in the recordset.
				 */
				int columns = -1;
				// The referring ID is read only when it is requested. The column count gives the
				// index of the last column, which holds that ID.
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				
				// Rows whose entity could not be created are skipped. The set keeps query order
				// and holds each instance once.
				while (result.next()) {
					IPortDefinedArgumentValue o = dbClassLoadCreateClassPortDefinedArgumentValue(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IPortDefinedArgumentValue>(
								result.getLong(columns),
								o));
					}
				}
				// The result set is closed while the accessor lock is still held.
				result.close();
			}
			// Referenced objects are loaded only after the lock is released, one entity at a time.
			if (recurse) {
				for (IPortDefinedArgumentValue o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			// On a database error the error is queued and the objects collected so far are
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static IPortDefinedArgumentValue dbClassLoadCreateClassPortDefinedArgumentValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cached instance for this ID is reused, so each row maps to a single object per
			// database.
			IPortDefinedArgumentValue o = (IPortDefinedArgumentValue) accessor.getPersistentEntityCache().getEntity(PortDefinedArgumentValue.class, id);
			
			if (o == null) {
				// Without an attribute list, the instance loads itself by ID. Otherwise it reads
				// the listed columns from the current row.
				if (attributes == null) {
					o = new PortDefinedArgumentValue(tresosDB, id);
				}
				else {
					o = new PortDefinedArgumentValue(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads only this object (without its subobjects) from the database again.
	 * @return true
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	
	/**
	 * Loads the attributes of this object from the field of the result specified by attributes. All other attributes are set to their default values.
	 * <br/>
	 * If attributes is null, all attributes are assumed to be present in result and field with the column names of the table name are extracted.
	 * @param	result	ResultSet with data of this object.
	 * @param	attributes List of attributes that shall be loaded. If attributes is null, all attributes are assumed to be present in result and field with the column names of the table name are extracted.
	 * @return 	true, if object was successfully loaded
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// This class has no attribute columns of its own, so loading only resets the cached
			// custom attributes. result and attributes are not read.
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Loads all object composed super classes and all reference compositions of this object in order to create the whole composition tree of the object.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadValueType(false);
		dbLoadValue(false);
		dbLoadPortAPIOption(false);
	}
	
	/**
	 * Saves the entity itself and all locally modified attributes but no referenced composites to the database. If the object is added to another TresosDB, then only object level referencing elements are added.<br/>
	 * Use this method if the corresponding database tables were initialized on creation time, otherwise use: {@link TresosDB.dbSave(TresosDB tresosDB)}.
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Saving does nothing for an entity that is not yet stored or has no database.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the entity itself and all locally modified attributes including referenced composites to the database. If tresosDB is different to the current TresosDB instance, then only object level referencing elements are added to tresosDB.<br/>
	 * Use this method if the corresponding database tables were initialized on creation time, otherwise use: {@link TresosDB.dbSave(TresosDB tresosDB)}.
	 * @param tresosDB	The TresosDB were the element should be saved.
	 * @throws TresosDBException	Thrown this object is already saved to another TresosDB or if the database access failed.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves the entity itself and successively all referenced/composed elements into the TReSOS DB.<br/>
	 * Use this method if the corresponding database tables were initialized on creation time, otherwise use: {@link TresosDB.dbSave(TresosDB tresosDB)}.
	 * @param tresosDB	The TresosDB were the element should be saved.
	 * @param refs	Indicates how to save composition references.
	 * @throws TresosDBException	Thrown this object is already saved to another TresosDB or if the database access failed.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		if (tresosDB != null) {
			// A stored entity cannot move to a different TresosDB. An unstored one may be saved
			// into any database.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the two low bits must be set. Bit 2 on its own re-saves only the
		// references of a stored entity. Bit 2 together with an insert also saves references after
		// the row exists.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// With an explicit tresosDB, a stored entity is processed only for refs 2. Saving it again
		// into its own database with refs 1 or 3 does nothing.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
			if (tresosDB == null)
				tresosDB = m_tresosDB;
			else
				m_tresosDB = tresosDB;
			
			IEntity parentEntity = (IEntity)modelGetParent();
			if (parentEntity != null) {
				TresosDB parentDB = parentEntity.dbGetTresosDB();
				// The parent must already live in the same database before this entity is written.
				if (parentDB != tresosDB)
					throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Only a transaction begun here is committed here. Inside a caller's transaction, the
			// caller decides whether to commit or roll back.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction)
					accessor.beginTransaction();

				// save the referenced objects of an already persistent entity
				if (refs == DB_SAVE_ASSOCIATIONS) {
					//check if object is persistent
					if (m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}
					dbSaveValueType(DB_SAVE_ASSOCIATIONS);
					dbSaveValue(DB_SAVE_ASSOCIATIONS);
					dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
	
				}
				//if this object is not contained in the database, insert it
				else if (m_dbId < 0) {
					PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_insertSingleAttributes");
					try {
						if (stmt == null) {
							// No attribute columns are written. The insert only creates the row
							// whose ID queryId returns.
							stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_insertSingleAttributes",
								accessor.createInsertRow("SWC2_PortDefinedArgumentValue", null, new String[] {
								}));
						}
						if (accessor.executeUpdate(stmt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning inside the try lets the finally block roll back the
							// transaction begun here.
							return;
						}
					m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The entity is cached only once it has an ID, so class loads by that ID find
					// this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					// This writes the link from the value child, saving the child first when it
					// has no ID.
					dbSaveValue(DB_SAVE_ENTITY);
	
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveValueType(DB_SAVE_ASSOCIATIONS);
						dbSaveValue(DB_SAVE_ASSOCIATIONS);
						dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
					}
				}
				
				if (!hasTransaction)
					accessor.commitTransaction();
			}
			finally {
				// A transaction is still open here only when the commit was not reached, after an
				// exception or an early return.
				if (!hasTransaction && accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes this object from the database. 
	 * If the object was already deleted from the database, this is a no-operation.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not stored is a no-op.
		if (!dbIsPersistent())
			return;

		// Child, reference and parent are cleared before the row is removed, so no link column and
		// no parent list keeps pointing at it.
		this.unsetAllValue();
		this.unsetAllValueType();
		this.unsetAllPortAPIOption();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_removeSingleAttributes");
				if (stmt == null) {
					stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_removeSingleAttributes",
						accessor.deleteRowById("SWC2_PortDefinedArgumentValue", "ID"));
				}
				stmt.setLong(1, m_dbId);
				accessor.executeUpdate(stmt);
			}
			catch (TresosDBException e) {
				// A failed delete is queued as an error rather than thrown. The entity is still
				// removed from the cache and detached below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// After this, the entity has no database and its ID is negative again, so it counts as not
		// stored.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * @return The factory which was used to create this instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
		
	private IImplementationDataType m_valueType = null;
	private IValueSpecification m_value = null;
	private IPortAPIOption m_portAPIOption = null;
	
	//valueType
	/**
	 * This is a modification of the setValueType API using internal classes as parameter
	 * and return values.
	 *
	 * @see IPortDefinedArgumentValue#setValueType(IImplementationDataType)
	 */
	protected void setValueType_(IImplementationDataType valueType){
		setValueType(valueType);
	}


	/**
	 * This is a modification of the getValueType API using internal classes as parameter
	 * and return values.
	 *
	 * @see IPortDefinedArgumentValue#getValueType()
	 */
	protected ImplementationDataType getValueType_(){
		// The cast assumes the stored type is the internal ImplementationDataType class.
		dbLoadValueType(false);
		checkValueType();
		return (ImplementationDataType) m_valueType;
	}


	/**
	 * Sets the optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue}.<br>The 'valueType' of {@link PortDefinedArgumentValue} is defined as: Contains the type of the argument defined by the attribute. If this element is null, it means that the type is not fixed at design time (any).
	 *
	 * @param	valueType	The new optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue}. null may be passed to remove the current valueType.
	 * @throws TresosDBException
	 */
	@Override
	public void setValueType(IImplementationDataType valueType) throws TresosDBException{
		dbLoadValueType(false);
		
		// Setting the same type again writes nothing.
		if (m_valueType == valueType)
			return;
		
		checkSetValueType(valueType);
		
		// The old link is cleared first, which resets the written flag so that the new ID is
		// actually stored.
		if (m_valueType != null) {
			dbUnsetValueType(m_valueType);
		}
		m_valueType = valueType;
		
		if (m_valueType != null) {
			dbSetValueType(m_valueType);
		}
	}
	private void checkSetValueType(IImplementationDataType valueType) throws TresosDBException {
		if (valueType == null)
			return;
		if (dbGetTresosDB() != null) {
			if (valueType.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != valueType.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	protected void unsetAllValueType() throws TresosDBException {
		setValueType(null);
	}
	/**
	 * Returns the optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue}.<br>The 'valueType' of {@link PortDefinedArgumentValue} is defined as: Contains the type of the argument defined by the attribute. If this element is null, it means that the type is not fixed at design time (any).
	 *
	 * @return The optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue}. null may be returned, when no 'valueType' is set, depending on  all optionality, (as defined by isValueTypeValid).
	 * @throws TresosDBException
	 */
	@Override
	public IImplementationDataType getValueType() throws TresosDBException {
		dbLoadValueType(false);
		checkValueType();
		return m_valueType;
	}
	
	/**
	 * Returns the optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue}.<br>The 'valueType' of {@link PortDefinedArgumentValue} is defined as: Contains the type of the argument defined by the attribute. If this element is null, it means that the type is not fixed at design time (any).
	 *
	 * @return The optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue}. An exception is thrown, if no 'valueType' is set.
	 * @throws TresosDBException
	 */
	@Override
	public IImplementationDataType getValidValueType() throws TresosDBException {
		if (!isValueTypeValid()) {
			throw newInvalidQueryException("ValueType");
		}
		return getValueType();
	}
	
	/**
	 * Returns true if an optional {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue} is set and valid.<br>The 'valueType' of {@link PortDefinedArgumentValue} is defined as: Contains the type of the argument defined by the attribute. If this element is null, it means that the type is not fixed at design time (any).
	 * Returns false if the optional 'valueType' of {@link PortDefinedArgumentValue} is not set or it is not valid. This can be found out by calling {@link PortDefinedArgumentValue#isValueTypeOptional()}.
	 *
	 * @return true, if {@link IImplementationDataType} 'valueType' of {@link PortDefinedArgumentValue} is set and valid.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isValueTypeValid() throws TresosDBException {
		dbLoadValueType(false);
		checkValueType();
		return m_valueType != null;
	}
	
	/**
	 * Checks if the value is optional, as defined for {@link PortDefinedArgumentValue#isValueTypeValid()}.<br>The 'valueType' of {@link PortDefinedArgumentValue} is defined as: Contains the type of the argument defined by the attribute. If this element is null, it means that the type is not fixed at design time (any).
	 *
	 * @return true, if 'valueType' is optional.
	 */
	@Override
	public boolean isValueTypeOptional() {
		return false;
	}
	
	private void checkValueType() throws TresosDBException {
		// A referenced type that is no longer stored is dropped, so the getter returns null
		// instead of a dangling reference.
		if (dbIsPersistent() && m_valueType != null && !m_valueType.dbIsPersistent()) {
			//while object is not referenced, this is not local loaded. So if ref is broken, it only returns null without breaking the tresosdb
			setValueType(null);
		}
	}
	
	private void dbSetValueType(IImplementationDataType valueType) throws TresosDBException {
		dbSetValueType(valueType, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetValueType = false;
	private void dbSetValueType(IImplementationDataType valueType, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A reference may only point to a type that already has a database ID. Unlike
				// value, a referenced type is never saved from here.
				if (!valueType.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"PortDefinedArgumentValue",
									"valueType",
									getNearestIdentifiableAsPath(),
									"IImplementationDataType"));
				}
				// The column is written at most once per assignment. setValueType resets this flag
				// through dbUnsetValueType before a new type is set. The flag is set only after
				// the update succeeded, so a failed write is retried on the next save.
				if (!m_dbIsSetValueType) {
					long otherId = valueType.dbGetId();
					PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_dbSetValueType");
					try {
						if (stmt == null) {
							stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_dbSetValueType",
								accessor.createUpdateRow("SWC2_PortDefinedArgumentValue", "ID", null, new String[] {
									"PortDefinedArgumentValue_ValueType_ID" }));
						}
						stmt.setLong(1, otherId);
						stmt.setLong(2, m_dbId);
						dbExecuteUpdate(stmt);
						m_dbIsSetValueType = true;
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
	}
	private void dbUnsetValueType(IImplementationDataType valueType) {
		if (dbIsPersistent() && m_dbIsSetValueType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_dbSetValueType");
				try {
					if (stmt == null) {
						stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_dbSetValueType",
								accessor.createUpdateRow("SWC2_PortDefinedArgumentValue", "ID", null, new String[] {
									"PortDefinedArgumentValue_ValueType_ID"}));
					}
					// Unsetting writes NULL into the reference column of this row.
					stmt.setNull(1, java.sql.Types.INTEGER);
					stmt.setLong(2, m_dbId);
					dbExecuteUpdate(stmt);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when nothing was written, for example when the entity is not
		// stored.
		m_dbIsSetValueType = false;
	}
	
	protected void dbLoadValueType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// This loads the valueType reference for every PortDefinedArgumentValue in one
				// query, not only for this one. Loaded slot 0 of the cache records that the query
				// ran, so later calls skip it unless recurse forces a reload. Slots 1 and 2 play
				// the same role for value and portAPIOption.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	
					List<String> dbLoadAttributesValueType = Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName",
							"typeEmitter",
							"dynamicArraySizeProfile",
							"isStructWithOptionalElement",
						});
					PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_dbLoadValueType");
					try {
						if (stmt == null) {
							stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_dbLoadValueType",
									accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "SWC2_PortDefinedArgumentValue", "ID", "PortDefinedArgumentValue_ValueType_ID", dbLoadAttributesValueType.toArray(new String[dbLoadAttributesValueType.size()])));
						}
						List<Pair<Long,IImplementationDataType>> referencedIds = new ArrayList<Pair<Long,IImplementationDataType>>();
						ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, stmt, dbLoadAttributesValueType, recurse, referencedIds);
						// The field is cleared before the results are handed out, so an entity
						// with no matching row ends with null rather than a stale type.
						m_valueType = null;
	
						boolean isDbClassLoadPortDefinedArgumentValue = false;
						for (Pair<Long,IImplementationDataType> referencedId : referencedIds) {
							// The first element of each pair is the ID of the referring
							// PortDefinedArgumentValue, read from the last result column. The
							// second element is the loaded data type.
							long id = ((Long)referencedId.getFirst()).longValue();
							IPortDefinedArgumentValue other = (IPortDefinedArgumentValue)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one full class load, after
							// which the cache is asked again. The flag stops later misses from
							// loading the whole table again.
							if (other == null && !isDbClassLoadPortDefinedArgumentValue) {
								dbClassLoadPortDefinedArgumentValue(m_tresosDB, false);
								isDbClassLoadPortDefinedArgumentValue = true;
								other = (IPortDefinedArgumentValue)cache.getEntity(dbGetType(), id);
							}
							// Owners that are still not found are skipped.
							if (other instanceof PortDefinedArgumentValue) {
								((PortDefinedArgumentValue) other).m_valueType = (IImplementationDataType) referencedId.getLast();
								((PortDefinedArgumentValue) other).m_dbIsSetValueType = true;
							}
						}
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveValueType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_valueType != null) {
				// The reference column is written only for a stored entity that has a type set.
				dbSetValueType(m_valueType, ref);
			}
		}
	}
	//value
	/**
	 * This is a modification of the setValue API using internal classes as parameter
	 * and return values.
	 *
	 * @see IPortDefinedArgumentValue#setValue(IValueSpecification)
	 */
	protected void setValue_(IValueSpecification value){
		setValue(value);
	}


	/**
	 * This is a modification of the getValue API using internal classes as parameter
	 * and return values.
	 *
	 * @see IPortDefinedArgumentValue#getValue()
	 */
	protected AbstractValueSpecification getValue_(){
		dbLoadValue(false);
		return (AbstractValueSpecification) m_value;
	}


	/**
	 * Sets the optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue}.<br>The 'value' of {@link PortDefinedArgumentValue} is defined as: Contains only an optional single attribute with an empty name and interpreted in the same way as the Pipe-EndElement ValueSpecification. The usage of this Pipe-EndElement is deprecated. The string is split by spaces and every string event is considered to be a "type" attribute. This mechanism is activated if the first char of this element is '$';
	 *
	 * @param	value	The new optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue}. null may be passed to remove the current value.
	 * @throws TresosDBException
	 */
	@Override
	public void setValue(IValueSpecification value) throws TresosDBException{
		dbLoadValue(false);
		
		if (m_value == value)
			return;
	
		checkSetValue(value);
		// When value is null at this point, m_value is non-null, because an equal value already
		// returned. The change is made through the value specification's side; m_value is not
		// assigned here.
		if (value == null) {
			((AbstractValueSpecification) m_value).nonRecursiveSetPortDefinedArgumentValue(null);
		}
		else {
			((AbstractValueSpecification) value).nonRecursiveSetPortDefinedArgumentValue(this);
		}
	}
	
	public void nonRecursiveSetValue(IValueSpecification value) throws TresosDBException{
		dbLoadValue(false);
		if (m_value == value)
			return;
		
		// Only a non-null value writes the link row. Passing null only clears the field.
		m_value = value;
		if (m_value != null) {
			dbSetValue(m_value);
		}
	}
	
	private void checkSetValue(IValueSpecification value) throws TresosDBException {
		if (value == null)
			return;
		IClassEntity parent = ((IClassEntity) value).modelGetParent();
		// A stored value specification without a parent is a root element and cannot be attached
		// as a child.
		if (value.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null) {
			if (value.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != value.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	protected void unsetAllValue() throws TresosDBException {
	
		setValue(null);
	}
	/**
	 * Returns the optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue}.<br>The 'value' of {@link PortDefinedArgumentValue} is defined as: Contains only an optional single attribute with an empty name and interpreted in the same way as the Pipe-EndElement ValueSpecification. The usage of this Pipe-EndElement is deprecated. The string is split by spaces and every string event is considered to be a "type" attribute. This mechanism is activated if the first char of this element is '$';
	 *
	 * @return The optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue}. null may be returned, when no 'value' is set, depending on  all optionality, (as defined by isValueValid).
	 * @throws TresosDBException
	 */
	@Override
	public IValueSpecification getValue() throws TresosDBException {
		dbLoadValue(false);
		return m_value;
	}
	
	/**
	 * Returns the optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue}.<br>The 'value' of {@link PortDefinedArgumentValue} is defined as: Contains only an optional single attribute with an empty name and interpreted in the same way as the Pipe-EndElement ValueSpecification. The usage of this Pipe-EndElement is deprecated. The string is split by spaces and every string event is considered to be a "type" attribute. This mechanism is activated if the first char of this element is '$';
	 *
	 * @return The optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue}. An exception is thrown, if no 'value' is set.
	 * @throws TresosDBException
	 */
	@Override
	public IValueSpecification getValidValue() throws TresosDBException {
		if (!isValueValid()) {
			throw newInvalidQueryException("Value");
		}
		return getValue();
	}
	
	/**
	 * Returns true if an optional {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue} is set and valid.<br>The 'value' of {@link PortDefinedArgumentValue} is defined as: Contains only an optional single attribute with an empty name and interpreted in the same way as the Pipe-EndElement ValueSpecification. The usage of this Pipe-EndElement is deprecated. The string is split by spaces and every string event is considered to be a "type" attribute. This mechanism is activated if the first char of this element is '$';
	 * Returns false if the optional 'value' of {@link PortDefinedArgumentValue} is not set or it is not valid. This can be found out by calling {@link PortDefinedArgumentValue#isValueOptional()}.
	 *
	 * @return true, if {@link IValueSpecification} 'value' of {@link PortDefinedArgumentValue} is set and valid.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isValueValid() throws TresosDBException {
		dbLoadValue(false);
		return m_value != null;
	}
	
	/**
	 * Checks if the value is optional, as defined for {@link PortDefinedArgumentValue#isValueValid()}.<br>The 'value' of {@link PortDefinedArgumentValue} is defined as: Contains only an optional single attribute with an empty name and interpreted in the same way as the Pipe-EndElement ValueSpecification. The usage of this Pipe-EndElement is deprecated. The string is split by spaces and every string event is considered to be a "type" attribute. This mechanism is activated if the first char of this element is '$';
	 *
	 * @return true, if 'value' is optional.
	 */
	@Override
	public boolean isValueOptional() {
		return true;
	}
	
	private void dbSetValue(IValueSpecification value) throws TresosDBException {
		dbSetValue(value, DB_SAVE_BOTH);
	}
	
	private void dbSetValue(IValueSpecification value, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// value is a composed child. An unsaved child is saved first so that it has an ID
				// to link to. With ref 2, an already stored child is saved again to push its own
				// references.
				if (!value.dbIsPersistent()) {
					((IPersistentEntity) value).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) value).dbSave(m_tresosDB, ref);
				}
				long otherId = value.dbGetId();
				PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_dbSetValue");
				try {
					if (stmt == null) {
						// The link lives on the value specification's row. Its
						// PortDefinedArgumentValue ID column receives this entity's ID.
						stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_dbSetValue",
								accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {
									"ValueSpecification_PortDefinedArgumentValue_ID"}));
					}
					// Parameter 1 is the ID written into the child row, and parameter 2 selects
					// that child row.
					stmt.setLong(1, m_dbId);
					stmt.setLong(2, otherId);
					dbExecuteUpdate(stmt);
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
	
	
	protected void dbLoadValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// This loads value for every PortDefinedArgumentValue in one query and records
				// loaded slot 1. recurse forces a reload even when the slot is already set.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
	
					List<String> dbLoadAttributesValue = Arrays.asList(new String[] {
							"shortLabel",
							"category",
							"intendedPartialInitializationCount",
							"value_Numerical",
							"value_VerbatimString",
							"category",
							"maxSizeToFill",
							"rule",
							"defaultPattern",
						});
					PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_dbLoadValue");
					try {
						if (stmt == null) {
							stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_dbLoadValue",
									accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_PortDefinedArgumentValue_ID", dbLoadAttributesValue.toArray(new String[dbLoadAttributesValue.size()])));
						}
						List<Pair<Long,IValueSpecification>> referencedIds = new ArrayList<Pair<Long,IValueSpecification>>();
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, stmt, dbLoadAttributesValue, recurse, referencedIds);
						// The field is cleared before the results are handed out, so an entity
						// without a stored value ends with null.
						m_value = null;
	
						boolean isDbClassLoadPortDefinedArgumentValue = false;
						for (Pair<Long,IValueSpecification> referencedId : referencedIds) {
							long id = ((Long)referencedId.getFirst()).longValue();
							IPortDefinedArgumentValue other = (IPortDefinedArgumentValue)cache.getEntity(dbGetType(), id);
							// One full class load at most per pass, for owners that are not cached
							// yet.
							if (other == null && !isDbClassLoadPortDefinedArgumentValue) {
								dbClassLoadPortDefinedArgumentValue(m_tresosDB, false);
								isDbClassLoadPortDefinedArgumentValue = true;
								other = (IPortDefinedArgumentValue)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof PortDefinedArgumentValue) {
								((PortDefinedArgumentValue) other).m_value = (IValueSpecification) referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveValue(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// The link is written only for a stored entity that has a value.
			if (m_value != null) {
				dbSetValue(m_value, ref);
			}
		}
	}
	//portAPIOption
	/**
	 * This is a modification of the setPortAPIOption API using internal classes as parameter
	 * and return values.
	 *
	 * @see IPortDefinedArgumentValue#setPortAPIOption(IPortAPIOption)
	 */
	protected void setPortAPIOption_(IPortAPIOption portAPIOption){
		setPortAPIOption(portAPIOption);
	}


	/**
	 * This is a modification of the getPortAPIOption API using internal classes as parameter
	 * and return values.
	 *
	 * @see IPortDefinedArgumentValue#getPortAPIOption()
	 */
	protected PortAPIOption getPortAPIOption_(){
		dbLoadPortAPIOption(false);
		return (PortAPIOption) m_portAPIOption;
	}


	/**
	 * Sets the mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue}.<br>The 'portAPIOption' of {@link PortDefinedArgumentValue} is defined as: The PortAPI requested due to this call.
	 *
	 * @param	portAPIOption	The new mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue}.
	 * @throws TresosDBException
	 */
	@Override
	public void setPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException{
		dbLoadPortAPIOption(false);
		
		if (m_portAPIOption == portAPIOption)
			return;
		
		checkSetPortAPIOption(portAPIOption);
		
		nonRecursiveSetPortAPIOption(portAPIOption);
	}

	public void nonRecursiveSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException{
		dbLoadPortAPIOption(false);
		if (m_portAPIOption == portAPIOption)
			return;
		
		IPortAPIOption old = m_portAPIOption;
		// The old parent drops this entity from its list before the new parent is set, so the
		// entity is never listed under two parents at once.
		if (old instanceof PortAPIOption) {
			((PortAPIOption) old).nonRecursiveRemovePortArgValue(this);
		}
		if (portAPIOption == null) {
			// The field is cleared before dbUnsetPortAPIOption, which deletes this entity.
			// dbDelete calls setPortAPIOption(null) again, and the identity check there then finds
			// nothing to change instead of starting a second unset of the same parent.
			m_portAPIOption = null;
			dbUnsetPortAPIOption(old);
			// After the delete, the entity and its value child are also detached from their
			// TresosDB.
			dbSetTresosDB(null);
		}
		m_portAPIOption = portAPIOption;
		if (m_portAPIOption != null) {
			if (m_portAPIOption instanceof PortAPIOption) {
				((PortAPIOption) m_portAPIOption).nonRecursiveAddPortArgValue(this);
			}
			// The entity and its value child move into the parent's database before the link is
			// written, so the following write runs against the parent's TresosDB.
			dbSetTresosDB(m_portAPIOption.dbGetTresosDB());
			dbSetPortAPIOption(m_portAPIOption);
		}
	}
	private void checkSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
		if (portAPIOption == null)
			return;
		// An entity that is already stored without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null) {
			if (portAPIOption.dbGetTresosDB() != null) {
				if (dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	protected void unsetAllPortAPIOption() throws TresosDBException {
	
		setPortAPIOption(null);
	}
	/**
	 * Returns the mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue}.<br>The 'portAPIOption' of {@link PortDefinedArgumentValue} is defined as: The PortAPI requested due to this call.
	 *
	 * @return The mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue}.
	 * @throws TresosDBException
	 */
	@Override
	public IPortAPIOption getPortAPIOption() throws TresosDBException {
		dbLoadPortAPIOption(false);
	
		return m_portAPIOption;
	}
	
	/**
	 * Returns the mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue}.<br>The 'portAPIOption' of {@link PortDefinedArgumentValue} is defined as: The PortAPI requested due to this call.
	 *
	 * @return The mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue}. An exception is thrown, if no 'portAPIOption' is set.
	 * @throws TresosDBException
	 */
	@Override
	public IPortAPIOption getValidPortAPIOption() throws TresosDBException {
		if (!isPortAPIOptionValid()) {
			throw newInvalidQueryException("PortAPIOption");
		}
		return getPortAPIOption();
	}
	
	/**
	 * Returns true if an mandatory {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue} is set and valid.<br>The 'portAPIOption' of {@link PortDefinedArgumentValue} is defined as: The PortAPI requested due to this call.
	 * Returns false if the mandatory 'portAPIOption' of {@link PortDefinedArgumentValue} is not set or it is not valid. This can be found out by calling {@link PortDefinedArgumentValue#isPortAPIOptionOptional()}.
	 *
	 * @return true, if {@link IPortAPIOption} 'portAPIOption' of {@link PortDefinedArgumentValue} is set and valid.
	 * @throws TresosDBException
	 */
	@Override
	public boolean isPortAPIOptionValid() throws TresosDBException {
		// The check loads the parent relation first, so it reflects stored state.
		return getPortAPIOption() != null;
	}
	
	/**
	 * Checks if the value is optional, as defined for {@link PortDefinedArgumentValue#isPortAPIOptionValid()}.<br>The 'portAPIOption' of {@link PortDefinedArgumentValue} is defined as: The PortAPI requested due to this call.
	 *
	 * @return true, if 'portAPIOption' is optional.
	 */
	@Override
	public boolean isPortAPIOptionOptional() {
		return true;
	}
	
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
		dbSetPortAPIOption(portAPIOption, DB_SAVE_BOTH);
	}
	
	// the parent link is stored on the parent side, nothing to write here
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref) throws TresosDBException {
	}
	private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
		// Removing the parent deletes this entity from its database. A PortDefinedArgumentValue is
		// not kept stored without its PortAPIOption.
		dbDelete();
	}
	
	
	protected void dbLoadPortAPIOption(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// This loads the parent for every PortDefinedArgumentValue at once and records
				// loaded slot 2.
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
	
					List<String> dbLoadAttributesPortAPIOption = Arrays.asList(new String[] {
							"enableTakeAddress",
							"indirectAPI",
							"errorHandling",
							"transformerStatusForwarding",
						});
					PreparedStatement stmt = accessor.getPreparedStatement("PortDefinedArgumentValue_dbLoadPortAPIOption");
					try {
						if (stmt == null) {
							stmt = accessor.createPreparedStatement("PortDefinedArgumentValue_dbLoadPortAPIOption",
									accessor.createSelectIdsFromJoin("SWC2_PortAPIOption", "ID", null, "SWC2_PortDefinedArgumentValue", "ID", "PortDefinedArgumentValue_PortAPIOption_ID", dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])));
						}
						List<Pair<Long,IPortAPIOption>> referencedIds = new ArrayList<Pair<Long,IPortAPIOption>>();
						PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, stmt, dbLoadAttributesPortAPIOption, recurse, referencedIds);
						// The field is cleared before the results are handed out, so an entity
						// without a parent row ends with null.
						m_portAPIOption = null;
	
						boolean isDbClassLoadPortDefinedArgumentValue = false;
						for (Pair<Long,IPortAPIOption> referencedId : referencedIds) {
							long id = ((Long)referencedId.getFirst()).longValue();
							IPortDefinedArgumentValue other = (IPortDefinedArgumentValue)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadPortDefinedArgumentValue) {
								dbClassLoadPortDefinedArgumentValue(m_tresosDB, false);
								isDbClassLoadPortDefinedArgumentValue = true;
								other = (IPortDefinedArgumentValue)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof PortDefinedArgumentValue) {
								((PortDefinedArgumentValue) other).m_portAPIOption = (IPortAPIOption) referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 2);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSavePortAPIOption(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portAPIOption != null) {
				dbSetPortAPIOption(m_portAPIOption, ref);
			}
		}
	}
	
	/**
	 * Returns a List of the Types of all possible parents.
	 * @return List of Types of the Parent Types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[]{
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IPortAPIOption.class,
			ISwcInternalBehavior.class,
		});
	}
	
	/**
	 * Returns the parent of this element in the model.
	 * @return The parent or null if there is no parent set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The only parent reported here is the PortAPIOption. Without one, the entity counts as a
		// root.
		IClassEntity parent = (IClassEntity) getPortAPIOption();
		if (parent != null)
			return parent;
	
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	
	/**
	 * Returns a newly created instance of this element.
	 * @return The created instance.
	 */
	@Override
	public IClassEntity newInstance() {
		return new PortDefinedArgumentValue();
	}
	
	/**
	 * Returns the name of this element in the model to the child child.
	 * @param entity Model element for which the name shall be returned.
	 * @return Name of the server element or null if no name exists. 
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only the attached value is named, compared by identity; any other child yields null.
		if (entity instanceof IValueSpecification && getValue() == entity) {
			return "value";
		}	
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	//modelChildNames
	private static List<String> s_modelChildNames = null;
	
	/**
	 * Returns a list with all element names that can be direct child elements
	 * @return List of all names of children.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetChildNames() {
		// The list is built once on first use and shared by all instances. It is unmodifiable, so
		// callers cannot alter it.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"value",
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Returns all children of this model element.
	 * @return List of all children
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity value = (IClassEntity) getValue();
		if (value != null)
			results.add(value);
		return results;
	}
	
	/**
	 * Returns all children of the specified role.
	 * @param name Name of the role to which the elements shall be returned.
	 * @return List of the children of the server role.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			//value
			case "value": {
				IClassEntity value = (IClassEntity) getValue();
				if (value != null)
					results.add(value);
				return results;
			}
			// Role names other than "value" throw.
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Adds the specified child to the element under the given name, unconditionally. This method does not check if the child was already attached to that role. 
	 * Call this method only if you know what you are doing. In most cases it is much better to use the specialized methods.
	 *
	 * @param name Name of the role to whom the child is added.
	 * @param child Child to be added. Must be of the type {@link modelGetChildType(String name)}.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			//value
			case "value":
				if (!(child instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IValueSpecification.class.getSimpleName());
				setValue((IValueSpecification)child);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Removes the specified child from the element under the given name, unconditionally. This method does not check if the child is currently attached to that role. 
	 * Call this method only if you know what you are doing. In most cases it is much better to use the specialized methods.
	 *
	 * @param name Name of the role from which the child is removed.
	 * @param child Child to be removed. Must be of the type {@link modelGetChildType(String name)}.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			//value
			case "value":
				if (!(child instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IValueSpecification.class.getSimpleName());
				// Any IValueSpecification clears the current value, whether or not it is the one
				// attached.
				setValue(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Returns whether the specified role can only be assigned once to this element or if multiple values are possible.
	 * @param name Name of the role for which this information shall be returned.
	
	 * @return true if only one element may be attached to this role. false if multiple results are possible.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "value":
				return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Returns whether the role has an atp.Splitable block data element.  If true, the items of this role can be split into separate model elements.
	 * @param name Name of the role for which this information shall be returned.
	
	 * @return true if the association is marked as splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "value":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Returns whether the specified child role elements are ordered or not.
	 * @param name Name of the role for which this information shall be returned.
	 * @return true if the returned list element is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "value":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Returns the type of a valid child element for the specified role.
	 * @param name Name of the role for which the type shall be returned.
	
	 * @return Type of a valid child element for the specified role if such a role exists. Raises an Exception otherwise.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "value":
				return IValueSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Returns a list with all plural reference names that can be direct child elements
	 * @return List of all names of plural references.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built once on first use and shared, like the child names.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"valueType",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Returns all references of this model element.
	 * @return List of the references.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getValueType() != null)
			results.add( (IClassEntity) getValueType());
		return results;
	}
	
	/**
	 * Returns all references of a specific role of this model element.
	 * @param name The name of the reference for which the references shall be returned.
	 * @return List of the references.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			//valueType
			case "valueType":
				if (getValueType() != null)
					results.add( (IClassEntity) getValueType());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Returns whether the role has an atp.Splitable block data element.  If true, the items of this role can be split into separate model elements.
	 * @param name Name of the reference for which this information shall be returned.
	
	 * @return true if the association is marked as splitable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "valueType":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Returns true if the reference was assigned by the origin tool of the arxml file.
	 * @param name Name of the reference for which this information shall be returned.
	
	 * @return true if the reference was set when the arxml file was imported.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "valueType":
				return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Returns whether the specified reference role elements are ordered or not.
	 * @param name Name of the reference for which this information shall be returned.
	
	 * @return true if the returned list element is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "valueType":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Adds a reference to the model element. This method simply creates the reference, without testing constraints like upper bound etc. <b>The reference is not added as child to the parent.</b> In most cases it is much better to use the specialized methods.
	 *
	 * @param name Name of the reference.
	 * @param ref A reference to another model element.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			//valueType
			case "valueType":
				if (!(ref instanceof IImplementationDataType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IImplementationDataType.class.getSimpleName());
				
				setValueType((IImplementationDataType)ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Remove the specified reference unconditionally. This method does not test the constraints of the corresponding roles. 
	 * Call this method only if you know what you are doing. In most cases it is much better to use the specialized methods.
	 *
	 * @param name Name of the role to whom the child is added.
	 * @param ref Reference to another model element to be removed. Must be of the type {@link modelGetReferenceType(String name)}.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			//valueType
			case "valueType":
				if (!(ref instanceof IImplementationDataType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IImplementationDataType.class.getSimpleName());
				
				// Any IImplementationDataType clears the current reference, whether or not it is
				// the one set.
				setValueType(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Returns true if the role is a single value reference else false if it is a plural reference.
	 * @param name Name of the association for which this information shall be returned.
	
	 * @return true if only one reference may be attached to this role. false if multiple results are possible.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "valueType":
				return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Returns the type of a valid reference for the specified role.
	 * @param name Name of the role for which the type shall be returned.
	
	 * @return Type of a valid reference for the specified role if such a role exists. Raises an Exception otherwise.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "valueType":
				return IImplementationDataType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Returns a list with all attribute names.
	 * @return List of all names of attributes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> modelGetAttributeNames() {
	
		// There are no plain attributes. Custom attributes are handled through the definition
		// registry below.
		return Collections.EMPTY_LIST;
	
	}
	
	/**
	 * Returns all attributes with the given name as Objects (nonplural) or List&lt;Object&gt;)> (plural).
	 * @param name The name of the attribute for which the attributes shall be returned.
	
	 * @return Objects of the attributes or List&lt;Object&gt;&lt;Object&gt;.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// This always throws, since the class has no plain attributes.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	/**
	 * Adds an attribute to the model element. This method simply sets the attribute, without testing constraints like upper bound etc. In most cases it is much better to use the specialized methods.
	 *
	 * @param name Name of the attribute.
	 * @param value The attribute value.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Remove the specified attribute unconditionally. This method does not test the constraints of the corresponding roles. 
	 * Call this method only if you know what you are doing. In most cases it is much better to use the specialized methods.
	 *
	 * @param name Name of the attribute to be removed.
	 * @param value Attribute value to be removed. Must be of the type {@link modelGetAttributeType(String name)}.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Returns true if the attribute is a single value attribute else false if it is a plural attribute.
	 * @param name Name of the attribute for which this information shall be returned.
	
	 * @return true if only one value may be attached to this attribute. false if multiple results are possible.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Returns the type of a valid attribute for the specified role.
	 * @param name Name of the role for which the type shall be returned.
	
	 * @return Type of a valid attribute for the specified role if such a role exists. Raises an Exception otherwise.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this class. Recursion descends into the value child
		// only, not into valueType.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyPortDefinedArgumentValue(this, status);
			if (recursive) {
				if(getValue() != null) {
					getValue().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			// A missing or incompatible verifier is reported only when a status object is passed.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortDefinedArgumentValue"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortDefinedArgumentValue"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortDefinedArgumentValue");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortDefinedArgumentValue", attributeName);
	}
}
