package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the data filter which checks if the new value is less than the old value.
 */
public class NewIsLess extends AbstractDataFilter implements IPersistentEntity,INewIsLess,IConstants,IModelElementNames {

	/**
	 * Default (empty) constructor is needed by the database provider 
	 */
	public NewIsLess(){
		// no action
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// The interface type is returned, not the implementation class.
		return INewIsLess.class;
	}


	/**
	 * represents the model element discriminator in the database
	 */
	public static final String 					DB_DISCRIMINATOR_VALUE					= TresosDBFactory.getInstance().getType(NewIsLess.class);


	/**
	 * This constructor is needed to recreate the object on the database layer. DO NOT use this constructor 
	 * for any other purpose.
	 */
	@Deprecated
	public NewIsLess(TresosDB tresosDB, long id){
		// The fields must be assigned before dbLoad(), which throws when either of them is unset.
		m_tresosDB		= tresosDB;
		m_dbId				= id;
		dbLoad();
	}

	/**
	 * This constructor is needed to recreate the object on the database layer. DO NOT use this constructor 
	 * for any other purpose.
	 */
	@Deprecated
	public NewIsLess(TresosDB tresosDB, long id, ResultSet result,List<String> attributes){
		// The fields must be assigned before dbLoad(), which throws when either of them is unset.
		m_tresosDB		= tresosDB;
		m_dbId				= id;
		dbLoad(result,attributes);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// cycle detect
		if(m_tresosDB == tresosDB){
			// Returning early when the object is already bound to this TresosDB keeps repeated or
			// cyclic calls from propagating into super again.
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	//========================================================================
	// 
	//========================================================================

	/**
	 * Load all instances of {@link INewIsLess} from the database
	 * @param tresosDB	{@link TresosDB} from which the object is loaded
	 * @param recurse	flag to recurse the loading
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<INewIsLess> dbClassLoadNewIsLess(TresosDB tresosDB,boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.getPreparedStatement("NewIsLess_selectIds");
		if(ps == null){
			// The statement is created once under this name and then reused through the accessor.
			// It selects all CMN_DataFilter rows, and rows of other types are skipped in
			// dbClassLoadCreateClassNewIsLess.
			ps = accessor.createPreparedStatement("NewIsLess_selectIds",accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
		}
		return dbClassLoadNewIsLess(tresosDB,ps,null,recurse);
	} 

	/**
	 * Loads a single instance of {@link INewIsLess} from the database
	 * @param tresosDB	{@link TresosDB} from which the object is loaded
	 * @param id		id of the object in the database
	 * @param recurse	flag to recurse the loading
	 * @throws TresosDBException
	 */
	public static INewIsLess dbClassLoadNewIsLess(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.createPreparedStatement("NewIsLess_selectClassById",accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
		try{
			// The row id is the only parameter of the select.
			ps.setLong(1, id);
		} catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<INewIsLess> cs = dbClassLoadNewIsLess(tresosDB,ps,null,recurse);
		// An id with no matching row, or a row of another type, yields null.
		return (cs!=null && cs.size()>0 ? cs.iterator().next() : null);
	}	

	/**
	 * Internal method to load instances from the database, which represents a specific class
	 * @param tresosDB	{@link TresosDB} from which the object is loaded
	 * @param statement		{@link PreparedStatement} used to load the values
	 * @param attributes	list of custom attributes to load
	 * @param recurse	flag to recurse the loading
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<INewIsLess> dbClassLoadNewIsLess(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse){
		// Passing null for referingIds means no referring-id pairs are collected.
		return dbClassLoadNewIsLess(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Internal method to load instances from the database, which represents a specific class
	 * @param tresosDB	{@link TresosDB} from which the object is loaded
	 * @param stmt		{@link PreparedStatement} used to load the values
	 * @param attributes	list of custom attributes to load
	 * @param recurse	flag to recurse the loading
	 * @param referingIds	list containing the ids of the refering objects; if null, no ids will be assigned
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<INewIsLess> dbClassLoadNewIsLess(TresosDB tresosDB,PreparedStatement stmt,List<String> attributes,boolean recurse,List<Pair<Long, INewIsLess>> referingIds){
		LinkedHashSet<INewIsLess> classes = new LinkedHashSet<INewIsLess>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet rs = null;
				try{
					rs = accessor.executeQuery(stmt);
				} catch (TresosDBException e){
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(rs==null){
					return classes;
				}
				// the id of the refering object is in the last column
				int posId = -1;
				// JDBC columns are 1-based, so the column count is the index of the last column.
				// With 3 columns, the referring id is read from column 3.
				if(referingIds != null) posId = rs.getMetaData().getColumnCount();
				while(rs.next()){
					INewIsLess o = dbClassLoadCreateClassNewIsLess(tresosDB,rs,attributes);
					if(o==null) continue;
					classes.add(o);
					if(referingIds != null){
						// Each pair holds the referring object's id, taken from the last column,
						// together with the loaded entity.
						referingIds.add(new Pair<Long, INewIsLess>(new Long(rs.getLong(posId)),o));
					}
				}
				rs.close();
			}
			// The referenced entities are loaded only after the result set is closed and the
			// accessor lock is released, and each load issues its own queries.
			if(recurse){
				for (INewIsLess o : classes){
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// If an SQLException occurs partway through, the caller gets the entities collected
			// before the failure, not an empty set.
			return classes;
		}
	}

	/**
	 * Internal method to load instances from the database, which represents a specific class
	 * @param tresosDB	{@link TresosDB} from which the object is loaded
	 * @param result		{@link ResultSet} containing the object data
	 * @param attributes	list of custom attributes to load
	 * @throws TresosDBException
	 */
	private static INewIsLess dbClassLoadCreateClassNewIsLess(TresosDB tresosDB,
			ResultSet result,
			List<String> attributes)
	throws TresosDBException
	{
		try {
			// Column 1 holds the row id and column 2 holds the type discriminator.
			long id = result.getLong(1);
			DatabaseAccessor 	accessor = tresosDB.getDatabaseAccessor();
			String						discriminator = result.getString(2);
			Class<?>					type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class that does not implement
			// INewIsLess, yield null and the caller skips them. Subclasses of INewIsLess are
			// accepted.
			if(type==null || !INewIsLess.class.isAssignableFrom(type)) return null;
			// The cache is keyed by AbstractDataFilter.class and the row id, so every load of the
			// same row returns the same instance. A cached instance is returned as it is and is
			// not reloaded from this result set.
			INewIsLess o = (INewIsLess)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class,id);
			if(o==null){
				try {
					Constructor<?> c = null;
					// With no attribute list, the (TresosDB, long) constructor is used, which runs
					// dbLoad() itself. Otherwise the constructor that reads from the current
					// result set row is used. Both signatures must exist on every type the
					// discriminator can resolve to.
					if(attributes == null){
						c = type.getConstructor(TresosDB.class,long.class);
						o = (INewIsLess)c.newInstance(tresosDB,Long.valueOf(id));
					} else {
						c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (INewIsLess)c.newInstance(tresosDB,Long.valueOf(id),result,attributes);
					}
					// The entity is registered only after construction has finished, so later
					// loads of the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e){
					// Any reflective failure, including a missing constructor, escapes as an
					// unchecked exception instead of being queued like the SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
				}
			}
			return o;
		} catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//========================================================================
	// DBLOAD, DBSAVE, DBDELETE
	//========================================================================

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}

	/**
	 * Loads the instance from the database
	 * @param rs		{@link ResultSet} containing the object data
	 * @param attributes	list of custom attributes to load
	 * @throws TresosDBException
	 */
	public boolean dbLoad(@SuppressWarnings("unused") ResultSet rs, @SuppressWarnings("unused") List<String> attributes) throws TresosDBException {
		// Both the id and the TresosDB must be set before loading. The recreating constructors set
		// them first for this reason.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// This class has no columns of its own to read, so loading only discards the cached
			// custom attributes. The result set and attribute list are ignored, and the method
			// always returns true.
			m_customAttributes = null;
		}
		
		return true;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadReceiverComSpec(false);
		dbLoadTransmissionModeCondition(false);
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Saving without an argument does nothing unless the object is already bound to a TresosDB
		// and has an id.
		if(m_tresosDB!=null && m_dbId>=0L) dbSave(null,DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB 		tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB 		tresosDB,
			int		refs)
	throws TresosDBException
	{
		// cycle detect
		if(m_dbLoop) return;
		// check parameters
		if(tresosDB!=null &&
				m_tresosDB!=null &&
				tresosDB!=m_tresosDB &&
				m_dbId>=0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		// refs is a bit mask: 1 writes the row, 2 writes the references, and 3 writes both. At
		// least one of the two low bits must be set.
		if((refs&DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		// An object that is already persisted is saved again with an explicit TresosDB only when
		// refs is 2. With refs 1 or 3, such a call returns without doing anything.
		if(tresosDB!=null && m_dbId>=0L && refs!=DB_SAVE_ASSOCIATIONS) return;
		// A null argument means the already bound TresosDB is used. Otherwise the object is bound
		// to the given one before the parent check below.
		if(tresosDB == null){
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// The parent must live in the same TresosDB as the object being saved.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB){
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		// save to database
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is active. Otherwise this save
		// joins the caller's transaction and leaves the commit to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction){
				accessor.beginTransaction();
			}
			// if only references will be saved
			if(refs == DB_SAVE_ASSOCIATIONS){
				// check if the entity is persisted to the database
				if(m_dbId<0L) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				// With refs 2, only the references are written and the row itself is left
				// untouched.
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
			} else {
				// singleattributes were not written into the database yet
				if(m_dbId<0L){
					// get prepared sql statement
					PreparedStatement ps = accessor.getPreparedStatement("NewIsLess_insertSingleAttributes");
					try{
						if(ps == null){
							// The insert has no columns besides the discriminator, so it has a
							// single parameter.
							ps = accessor.createPreparedStatement("NewIsLess_insertSingleAttributes",accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[0]));
						}
						ps.setString(1, DB_DISCRIMINATOR_VALUE);
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns before the commit, so the finally block rolls the insert
						// back.
						if(accessor.executeUpdate(ps) != 1){
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// The id must be queried directly after the insert. Until it is assigned,
						// the object is not persistent and cannot be cached or have its references
						// saved.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes and add object to persistent cache
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// save references
					if((refs&DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// get prepared sql statement
					PreparedStatement ps = accessor.getPreparedStatement("NewIsLess_updateSingleAttributes");
					try{
						if(ps == null){
							ps = accessor.createPreparedStatement("NewIsLess_updateSingleAttributes",accessor.createUpdateRow("CMN_DataFilter","ID", "DataFilter_Type", new String[0]));
						}
						// Parameter order: 1 is the discriminator and 2 is the row id in the WHERE
						// clause.
						ps.setString(1, DB_DISCRIMINATOR_VALUE);
						ps.setLong(2, m_dbId);
						if(accessor.executeUpdate(ps) != 1){
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
							return;
						}
					} catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if(!hasTransaction){
				accessor.commitTransaction();
			}
		} catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// This rolls back only a transaction begun by this call that was not committed, for
			// example after one of the early returns or an SQLException.
			if(!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
	}




	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// nothing has to be done if the object is not persistent
		if(!dbIsPersistent()) return;
		// delete references
		unsetAllReceiverComSpec();
		// The references and custom attributes are removed before the transaction below is begun,
		// so they are not rolled back when the row delete fails.
		unsetAllTransmissionModeCondition();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction){
				accessor.beginTransaction();
			}
			try{
				// get prepared statement
				PreparedStatement ps = accessor.getPreparedStatement("NewIsLess_removeSingleAttributes");
				if(ps == null){
					ps = accessor.createPreparedStatement("NewIsLess_removeSingleAttributes",accessor.deleteRowById("CMN_DataFilter", "ID"));
				}
				ps.setLong(1,m_dbId);
				// delete from database
				accessor.executeUpdate(ps);
			} catch (TresosDBException e){
				// A failed delete only queues an error. The commit still runs, and the object is
				// unbound below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction){
				accessor.commitTransaction();
			}
		} catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
		// The object is removed from the cache and reset even when the delete statement failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		// reset members
		m_tresosDB 				= null;
		// An id of -1 marks the object as not persistent, which is what the m_dbId < 0 checks in
		// dbLoad and dbSave rely on.
		m_dbId					= -1L;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory(){
		return TresosDBFactory.getInstance();
	}

	//========================================================================
	// MODEL INTERFACE
	//========================================================================
	/**
	 * List of parent types of this class
	 *
	 * @return list of parent classes
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove parent types.
		return (List)Arrays.asList(new Class[]{
				IARPackage.class,
				IAUTOSAR.class,
				ICommunicationCluster.class,
				IComponentType.class,
				IIPduTiming.class,
				IIPduTriggering.class,
				IPhysicalChannel.class,
				IRPortPrototype.class,
				IReceiverComSpec.class,
				ISignalIPdu.class,
				ITransmissionModeCondition.class,
				ITransmissionModeDeclaration.class
		});	
	}
	/**
	 * Gets the parent class for this instance.
	 * 
	 * @return an instance of {@link IClassEntity} representing the parent class
	 */
	
	public IClassEntity modelGetParent(){
		IClassEntity parent = null;
		// ReceiverComSpec is checked first, so it wins when both parent links are set.
		parent = (IClassEntity)getReceiverComSpec();
		if(parent!=null) return parent;
		parent = (IClassEntity)getTransmissionModeCondition();
		if(parent!=null) return parent;
		return null;
	}

	/**
	 * Returns whether the object has a instance of a class included in <code>getParentTypes</code>
	 * as parent.
	 * @return <code>true</code> if the object has a parent from a type included in the list returned by <code>getParentTypes()</code>
	 * <code>false</code> otherwise
	 */
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}
	
	/**
	 *  Creates a new instance of the class and returns it.
	 *  @return new instance of {@link INewIsLess}
	 */
	public IClassEntity newInstance(){
		return new NewIsLess();
	}

	/**
	 *  Provides the name of the element; this element provides none.
	 *  @return always null
	 * @param entity instance that shall be handled.
	 */
	public String modelGetName( IClassEntity entity ){
		return null;
	}
	/**
	 * @return <code>true</code> if the object can has childs<code>false</code> otherwise
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Returns the names of the child types.
	 * @return names of the child types
	 */
	public List<String> modelGetChildNames() {
		// The returned list is immutable.
		return Collections.<String>emptyList();
	}

	/**
	 * Returns all childs
	 * @return list of childs
	 */
	public List<IClassEntity> modelGetChilds(){
		// A new empty list is returned on each call, so callers may modify it.
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Returns the child of the given name.
	 * @param name name of the child
	 * @return list of childs of <code>name</code>
	 */
	public List<IClassEntity> modelGetChilds(@SuppressWarnings("unused") String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Adds a child class to this class instance.
  	 * @throws TresosDBException if child cannot be identified.
	 * @param name name of the child
	 * @param child child instance that shall be added to this class
	 */
	public void modelAddChild(String name,
            @SuppressWarnings("unused") IClassEntity child)
	{
		// This element has no children, so every child name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);		
	}

	/** Removes a child class from this class.
  	 * @throws TresosDBException if child cannot be identified.
	 * @param name name of the child
	 * @param child child instance that shall be removed from this class
	 */
	public void modelRemoveChild(String name,
            @SuppressWarnings("unused") IClassEntity child)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);		
	}

	/**
	 * @throws TresosDBException if argument can't be identified
	 */
	public boolean modelIsSingleValueChild(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	/**
	 * Returns true if the child type is split able.
	 * @throws TresosDBException if argument can't be identified
	 * @return true if the child type is split able, <code>false</code> otherwise
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}
	/**
	 * Returns true if the child type is ordered.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the child
	 * @return true if the child type is ordered, false otherwise
	 */
	public boolean modelIsChildOrdered(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	/**
	 * Sorts all childs identified by the specified name.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the child
	 * @param comparator {@link Comparator} specifying the sort algorithm
	 */
	public void modelSortOrderedChilds(String name,
            @SuppressWarnings("unused") Comparator<IClassEntity> comparator)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	/**
	 * Returns the child type of the specified name.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the child
	 * @return instance of {@link Class} representing the child
	 */
	public Class<?> modelGetChildType(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
	}

	
	
	/**
	 * Returns the names of the references.
	 * @return list of names of references
	 */
	public java.util.List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}


	/**
	 * Returns all references of this object
	 *  @return list of references
	 */
	public java.util.List<IClassEntity> modelGetReferences(){
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * Returns the reference of the specified name.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 */
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		// This element has no references, so every reference name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Returns true if the reference is split able.
	 * @throws TresosDBException if argument can't be identified
	 * @return true if the reference is split able, <code>false</code> otherwise
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	/**
	 * Returns true if the reference is autosar original.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 * @return true if the reference is autosar original, false otherwise
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	/**
	 * Returns true if the specified reference is ordered.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 * @return true if the specified reference is ordered, false otherwise
	 */
	public boolean modelIsReferenceOrdered(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}


	/** Sorts all references of the specified name.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 * @param comparator {@link Comparator} specifying the sort algorithm
	 */
	public void modelSortOrderedReferences(String name,
            @SuppressWarnings("unused") Comparator<IClassEntity> comparator)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
	}

	/** Adds a reference to current object.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 * @param ref reference to be added to current object
	 */
	public void modelAddReference(String name,
            @SuppressWarnings("unused") IClassEntity ref)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);		
	}

	/** Removes a reference from current object.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 * @param ref reference to be removed from current object
	 */
	public void modelRemoveReference(String name,
            @SuppressWarnings("unused") IClassEntity ref)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);		
	}

	/**
	 * @throws TresosDBException if name parameter can't be identified.
	 */
	public boolean modelIsSingleValueReference(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
	}

	/**
	 * Returns the type of the specified reference.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the reference
	 * @return instance of {@link Class} representing reference type
	 */
	public Class<?> modelGetReferenceType(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
	}


	/**
	 * Returns the names of all attributes of the element.
	 * @return list of names of attrubutes
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.<String>emptyList();
	}

	/**
	 * Returns the value of the attribute specified by the given name.
  	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the attribute
	 */
	public List<Object> modelGetAttribute(String name){
		// This element has no attributes, so every attribute name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an attribute");
	}

	/**
	 * Returns all attributes of the element.
	 * @return list of attributes (no parent, no references, no childs)
	 */
	public List<Object> modelGetAttributes(){
		return new LinkedList<Object>();
	}


	/** Adds an attribute to the current class instance.
  	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the attribute to be added
	 * @param value attribute value to be added
	 */
	public void modelAddAttribute(String name,
            @SuppressWarnings("unused") Object value)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);		
	}

	/** Removes an attribute from the current class instance.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the attribute to be removed
	 * @param value attribute value of the attribute to be removed
	 */
	public void modelRemoveAttribute(String name,
            @SuppressWarnings("unused") Object value)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);		
	}

	/**
	 * @throws TresosDBException if name parameter can't be identified.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
	}

	/**
	 * Returns the {@link Class} object representing the specified attribute type.
	 * @throws TresosDBException if name parameter can't be identified.
	 * @param name name of the attribute
	 * @return {@link Class} object representing the specified attribute type
	 */
	public Class<?> modelGetAttributeType(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the inherited checks and then the class-specific ones.
		// Other verifiers are reported as incompatible.
		if(verifier instanceof AbstractVerifier){
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyNewIsLess(this, status);
		} else if(verifier==null){
			// With a null verifier and a null status, the call has no effect.
			if(status!=null){
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLess"));
			}
		} else {
			if(status!=null){
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLess"));
			}
		}
	}

	/**
	 * custom attribute definitions
	 */
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		// The lookup key is the literal "NewIsLess" together with the factory's model type, not
		// the runtime class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"NewIsLess");
	}

	/**
	 * custom attribute definitions
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"NewIsLess",attributeName);
	}


}
