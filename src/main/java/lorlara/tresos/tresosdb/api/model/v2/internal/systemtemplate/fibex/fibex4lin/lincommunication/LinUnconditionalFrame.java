package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LinUnconditionalFrame extends
		AbstractLinFrame implements
		IPersistentEntity, IIdentifiableClassEntity,
		ILinUnconditionalFrame, IConstants, IModelElementNames {


	/**
	 * Create a new {@link LinUnconditionalFrame}.
	 * Note: This is for internal use only. Objects to be saved must be created by calling {@link #LinUnconditionalFrame(String)}.
	 */
    protected LinUnconditionalFrame() {
		super();
		// Entities built this way get a fresh random UUID but no short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Create a new {@link LinUnconditionalFrame} with given short name.
	 * @param  shortName The short name for this class.
	 */
	public LinUnconditionalFrame(String shortName) {
		// An empty or null short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the class type of this instance.
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinUnconditionalFrame.class;
	}
	
	/** 
	 * This is the database discriminator value this class uses.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinUnconditionalFrame.class);
	
	//
	//  Constructors and Initialization code
	//
	
	/**
	 * Create a {@link LinUnconditionalFrame} from database.
	 * Note: This is for internal use only. 
	 * The new instance is loaded from the database by the given id.
	 */
	@Deprecated
	public LinUnconditionalFrame( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Create a {@link LinUnconditionalFrame} from database.
	 * 
	 * Note: This is for internal use only. 
	 * The new instance will contain the given information and may load some referenced information from
	 * the database if required. 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public LinUnconditionalFrame( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
    
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		// Passing the database the entity already has does nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	    
	}
	
	//
	// Functions to load object by means of the factory.
	//

	public static LinkedHashSet<ILinUnconditionalFrame> dbClassLoadLinUnconditionalFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException 
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinUnconditionalFrame_selectIds");
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement("LinUnconditionalFrame_selectIds", accessor.createSelectIds("SYS2_Frame","ID","Frame_Type", null));
		}
		return dbClassLoadLinUnconditionalFrame(tresosDB, selectIds, null, recurse);
	}
	
	public static ILinUnconditionalFrame dbClassLoadLinUnconditionalFrame( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinUnconditionalFrame_selectClassById", 
				accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null) );	
		try {
			// A failure to bind the id is queued as an error and gives null rather than an
			// exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
		LinkedHashSet<ILinUnconditionalFrame> loadedClasses = dbClassLoadLinUnconditionalFrame(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched, the row had another frame
		// type, or the select failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ILinUnconditionalFrame> dbClassLoadLinUnconditionalFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadLinUnconditionalFrame(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<ILinUnconditionalFrame> dbClassLoadLinUnconditionalFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinUnconditionalFrame>> referingIds) {
		LinkedHashSet<ILinUnconditionalFrame> classes = new LinkedHashSet<ILinUnconditionalFrame>();		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the accessor is held while its shared prepared statement runs and its
			// result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if ( result == null ) 
				{
					return classes;
				}
				// The refering id is taken from the last column of the result.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while (result.next()) {
			    	ILinUnconditionalFrame o = dbClassLoadCreateClassLinUnconditionalFrame(tresosDB, result, attributes );
			    	if ( o != null ) {
		    			classes.add(o);
		    			if ( referingIds != null ) {
		    				referingIds.add(new Pair<Long, ILinUnconditionalFrame>(new Long(result.getLong(columns)), o));
		    			}
			    	}
			    }
				result.close();
			}
			// Referenced data is loaded after the result set is closed and the lock is released.
			if (recurse) {
				for (ILinUnconditionalFrame o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return classes;
		}
	}
	
	public static LinkedHashMap<String, ILinUnconditionalFrame> dbClassLoadIdentifiableLinUnconditionalFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableLinUnconditionalFrame(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, ILinUnconditionalFrame> dbClassLoadIdentifiableLinUnconditionalFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinUnconditionalFrame>> referingIds ) {
		LinkedHashMap<String, ILinUnconditionalFrame> classes = new LinkedHashMap<String, ILinUnconditionalFrame>();		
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
				if ( result == null ) 
				{
					return classes;
				}
				// The refering id is taken from the last column of the result.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while (result.next()) {
			    	ILinUnconditionalFrame o = dbClassLoadCreateClassLinUnconditionalFrame(tresosDB, result, attributes );
			    	if ( o != null ) {
			    		// Entries are keyed by short name. A later row with the same short name
			    		// replaces the earlier one in the map, but referingIds keeps both.
			    		classes.put(o.getShortName(), o);
			    		if ( referingIds != null ) {
		    				referingIds.add(new Pair<Long, ILinUnconditionalFrame>(new Long(result.getLong(columns)), o));
		    			}
			    	}
			    }
				result.close();
			}
			if (recurse) {
				for (ILinUnconditionalFrame o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return classes;
		}
	}

	private static ILinUnconditionalFrame dbClassLoadCreateClassLinUnconditionalFrame(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// SYS2_Frame holds rows of several frame types. A row whose discriminator maps to no
			// class, or to a class that is not an ILinUnconditionalFrame, is skipped, and null is
			// returned for it.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ( type == null || !ILinUnconditionalFrame.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed by AbstractFrame.class and id, so an entity already loaded under
			// any frame type for this id is reused rather than built again.
			ILinUnconditionalFrame o = (ILinUnconditionalFrame)accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
			if ( o == null )
			{
				try {
					if ( attributes == null )
					{
						// We do not know anything about the content of this row, so we initialize the new object only
						// by id and let it load any other information it may need.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ILinUnconditionalFrame)c.newInstance(tresosDB, id);
					}
					else
					{
						// We have result data for current row, so we initialize the new object with this information.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ILinUnconditionalFrame)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e)
				{
					// Reflection failures, including exceptions thrown inside the constructor, are
					// rethrown unchecked rather than queued like SQL errors.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		} catch ( java.sql.SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
	}
	
	//
	// Functions to handle persistence of object made by this class.
	//

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both arguments makes dbLoad run its own select by id.
		return dbLoad(null, null);
	}
	
	/**
	 *  Load class data from database.
	 *  
	 *  Class is loaded from the configuration database and all class members are
	 *  set to the values found there. Member variables covered by the given
	 *  list of attributes are set to invalid if there is no corresponding
	 *  column in the given row or if the column contains null. Those members
	 *  should not be accessed prior to a positive call of dbLoad() on this 
	 *  class. All class members that are not covered by the above stated list
	 *  of attributes are loaded from the database if required on first access.
	 *  
	 *  This function should be called with a valid ResultSet and attribute List
	 *  whenever data for a class of this type is available at no additional
	 *  database costs, e.g. when loading a list of components. It opens its own
	 *  ResultSet if no valid ResultSet/attributes are passed in, while
	 *  it never closes a received ResultSet. 
	 *  
	 *  @param result	<em>null</em> if caller only has an id set.
	 *  @param attributes	A lists containing column names (without table alias) 
	 *  present in result set  
	 *  @return True on success. False if class does not exists or on error.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// A negative id means the entity was never stored or has been deleted.
		if ( m_dbId < 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if ( m_tresosDB == null ) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Class is not loaded, see if we have all information we need.
			boolean ownQuery = false;
			// Without both a row and its attribute list, all single attributes are selected by id.
			// The select uses the same attribute order expected by the index arithmetic below.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinUnconditionalFrame_selectClassSingleAttributes");
				String[] attrs = { "frameLength", "category", "uuid", "shortName" };
		
				try {
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("LinUnconditionalFrame_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", attrs) );
					}
					
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row gives false without queuing an error.
					if ( result == null || !result.next()  ) return false;
				} 
				catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
			}
			
			try {
				// Check for valid discriminator
				String discriminator = result.getString(2);
				// The stored discriminator must equal this class's value exactly. A row of any
				// other frame type is reported as INVALID_TYPE.
				if ( ! DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(
							this.getClass().getSimpleName(),
							Long.toString(m_dbId)) );
					return false;
				}
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}

			// m_dbLoop stays true while the setters run, so dbSave returns at once if a setter
			// triggers it. The finally block clears it on every exit path.
			try {
				// Disable set method to prevent recursive call
				m_dbLoop = true;
				// Load attribute frameLength
				int idx = attributes.indexOf("frameLength") + 3;
				// The null test uses the column type from the result set metadata, not a value
				// read from the current row.
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setFrameLength(result.getLong( idx ));
				} else {
					setFrameLengthInvalid();
				}
				
				// Load attribute category
				idx = attributes.indexOf("category") + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setCategory(result.getString( idx ));
				} else {
					setCategoryInvalid();
				}
				
				// Load attribute uuid
				idx = attributes.indexOf("uuid") + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setUuid(result.getString( idx ));
				} else {
					setUuidInvalid();
				}
				
				// Load attribute shortName
				idx = attributes.indexOf("shortName") + 3;
				if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setShortName(result.getString( idx ));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened by this method is closed. A caller's result set stays
				// open.
				if ( ownQuery ) result.close();
			} 
			catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Clear internal note that says we have not loaded custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the aggregated PDU mappings and the owning package.
		dbLoadPduToFrameMapping(false);
		dbLoadARPackage(false);
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing unless the entity is attached to a database and already has an id. Saving a
		// new entity needs dbSave(TresosDB).
		if ( m_tresosDB != null && m_dbId >= 0 ) {
			dbSave(null,DB_SAVE_BOTH);
		}
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the entity and its references (refs = 3).
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if ( m_dbLoop ) return;	
		// Moving a persistent entity to a different TresosDB is refused. The same database or a
		// non-persistent entity passes.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB" );
		}

		// Check for valid state of refs parameter	
		if ( (refs & DB_SAVE_BOTH) == 0 ) 
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}

		// Do nothing if already persistent and references are not to be saved.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must belong to the database being saved to. Otherwise the row would point to
		// a parent outside it.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException( TresosDBException.CODE_DATABASE, 
					"Parent element is not part of the database" );
		}

		// Begin transaction if there is none open.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is begun, committed and rolled back here only when the caller had none
		// open. An enclosing transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( ! hasTransaction ) {
				accessor.beginTransaction();
			}
			// Only save referenced if object is already persistent.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				// A references-only save needs an existing row, so it fails for an entity that was
				// never inserted.
				if ( m_dbId < 0 ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Save references.
				dbSavePduToFrameMapping( DB_SAVE_ASSOCIATIONS ) ;  
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS ) ;  
			} else {
				if ( m_dbId < 0 ) {
			        PreparedStatement insertSingleAttributes 
					= accessor.getPreparedStatement("LinUnconditionalFrame_insertSingleAttributes");

//					Create statement if not yet existing.
					try {
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement(
								"LinUnconditionalFrame_insertSingleAttributes", 
								accessor.createInsertRow("SYS2_Frame", "Frame_Type",
							    		new String[] { "frameLength", "category", "uuid", "shortName" }) );
						}
						// Parameter 1 is the discriminator and parameters 2 to 5 follow the
						// attribute array order given to createInsertRow. The setters below must
						// keep that order.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						// Map valid attribute frameLength to statement
						if ( isFrameLengthValid() ) {
							insertSingleAttributes.setLong(2, getFrameLength());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						
						// Map valid attribute category to statement
						if ( isCategoryValid() ) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						
						// Map valid attribute uuid to statement
						if ( isUuidValid() ) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						
						// Map valid attribute shortName to statement
						if ( isShortNameValid() ) {
							insertSingleAttributes.setString(5, getShortName());
						} else {
							insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
			if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ 
									this.getClass().getSimpleName()+" to database") );
							return;
						}

						// The generated id is read right after the successful insert. Custom
						// attributes, the cache entry and the child mappings below depend on
						// m_dbId being set.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						return;
					}
					dbSaveCustomAttributes();

					// The entity is cached only after it has an id, because the cache is keyed by
					// id.
					accessor.getPersistentEntityCache().addEntity(this);

					// Save not referenced objects.
					dbSavePduToFrameMapping( DB_SAVE_ENTITY );  
		        	
					// Save referenced objects if the force flag is set.
					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
						dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS); 
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS); 
					}
				} else {
			        PreparedStatement updateSingleAttributes 
					= accessor.getPreparedStatement("LinUnconditionalFrame_updateSingleAttributes");

//					Create statement if not yet existing.
					try {
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement(
								"LinUnconditionalFrame_updateSingleAttributes", 
								accessor.createUpdateRow("SYS2_Frame", "ID", "Frame_Type",
					    			new String[] { "frameLength", "category", "uuid", "shortName" }) );
						}
						// The parameter layout matches the insert, with the row id as parameter 6
						// for the WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// Map valid attribute frameLength to statement
						if ( isFrameLengthValid() ) {
							updateSingleAttributes.setLong(2, getFrameLength());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						
						// Map valid attribute category to statement
						if ( isCategoryValid() ) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						
						// Map valid attribute uuid to statement
						if ( isUuidValid() ) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						
						// Map valid attribute shortName to statement
						if ( isShortNameValid() ) {
							updateSingleAttributes.setString(5, getShortName());
						} else {
							updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
		
						updateSingleAttributes.setLong(6,m_dbId);
						if ( accessor.executeUpdate(updateSingleAttributes) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId+" of SYS2_Frame") );
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						return;
					}
		        }
			}
			if ( ! hasTransaction ) {
				accessor.commitTransaction();
			}
		}
		catch ( java.sql.SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		}
		finally
		{
			// The commit above was skipped on every early return or exception. In those cases the
			// transaction opened here is still active and is rolled back.
			if ( ! hasTransaction ) {
				if (accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if ( ! dbIsPersistent() ) return;
		// Children and references are detached, and custom attributes deleted, before the row
		// itself is removed.
		unsetAllPduToFrameMapping();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if ( ! dbIsPersistent() ) return;

		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Begin transaction if there is none open.
			if ( ! hasTransaction )
			{
				accessor.beginTransaction();
			}
			try { 
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinUnconditionalFrame_removeSingleAttributes");
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement("LinUnconditionalFrame_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_Frame","ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}
				
			if ( ! hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch ( java.sql.SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		}
		finally
		{
			if ( ! hasTransaction )
			{
				if ( accessor.hasTransaction() )
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// These steps run even when the row delete queued an error. Afterwards the entity is no
		// longer cached or attached, and m_dbId is -1, so a later dbSave takes the insert path.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/*
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	//
	// MDF specific functions.
	//

	/**
	 * Id's of possible parents for this class.
	 * @return A list of IDs
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		/*
		 * A list is returned since this class may have one of several
		 * parent types. If there is only one ID given here, then
		 * this class allows only one parent type, else one of the
		 * IDs listed here is valid.
		 */
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	

	/**
	 * Return parent element of this class or null if top-level element.
	 */
	public IClassEntity modelGetParent() {
		// The parent is taken only from the ARPackage link. Null is returned when no package is
		// set.
		IClassEntity parent = (IClassEntity) getARPackage();
		if ( parent != null )
		{
			return parent;
		}
		return null;
	}
	
	/** 
	 * Inidicates if this object is part of an auto saved 
	 * composed element.
	 * 
	 * @return true in case this object is part of a composed
	 * element and will be save by auto save handling of top
	 * level object.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Create an instance of this class of unknown type via default constructor.
	 */
	@Override
	public IClassEntity newInstance() {
		// The new instance has a random UUID but no short name and no database id.
		return new LinUnconditionalFrame();
	}
	

	/**
	 * Name of this element in its parent. 
	 * Needed to know the name under which this element must be added to its
	 * parent.
	 * @param entity
	 */
	public String modelGetName(IClassEntity entity) {
		// Only a PDU mapping whose parent is this frame gets a name. Any other entity gets null.
		if ( entity instanceof IPduToFrameMapping && 
				entity.modelGetParent() == this ) {
			return "pduToFrameMapping";
		}

		// Name is not know.
		return null;
	}

	/**
	 * Inidicates if this object can contain child objects.
	 *
	 * @return true in case this object accepts child objects.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * The list of element names that are acceptable as child elements for 
	 * this element in model.
	 * @return The list of child names if this object accepts childs. Else
	 *   an empty list is returned.
	 */
	public List<String> modelGetChildNames() {
		// The list is built lazily without locking. Concurrent first calls may each build one, and
		// all such lists have the same content.
		if ( s_modelChildNames == null ) {
			List<String> modelChildNames = Arrays.asList(new String[] { "pduToFrameMapping" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * The list of childs objects for this object in MDF file.
	 * For now only aggregations are returned. References will be handled
	 * later by another function.
	 * @return The list of loaded child objects if there are any.
	 *   If no objects are loaded then an empty list is returned.
	 *   The list is no longer valid if the structure of the model changes.
	 */
	public List<IClassEntity> modelGetChilds() {
		// The caller gets a new list, so changing it does not change this frame's mappings.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{ 
			results.addAll(getPduToFrameMappings_().values());
		}
		return results;
	}

	/**
	 * The list of childs objects for this object in MDF file.
	 * For now only aggregations are returned. References will be handled
	 * later by another function.
	 * @param name The name of elements to return.
	 * @return The list of loaded child objects if there are any.
	 *   If no objects are loaded then an empty list is returned.
	 */
	public List<IClassEntity> modelGetChilds(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A name other than "pduToFrameMapping" raises a TresosDBException, as in the other child
		// accessors below.
		switch ( name ) 
		{ 
			case "pduToFrameMapping":
				results.addAll(getPduToFrameMappings_().values());
				break;
			
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		return results;
	}

	/**
	 * Add a child object to this object.
	 * @param name The name of this childs entry in parent.
	 * @param child The child.
	 */
	public void modelAddChild(String name, IClassEntity child) 
	{
		switch ( name ) {
			case "pduToFrameMapping":
				// A child of the wrong type is rejected before it is added.
				if ( ! (child instanceof IPduToFrameMapping) )
				{
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+
							IPduToFrameMapping.class.getSimpleName());
				}
				addPduToFrameMapping((IPduToFrameMapping)child);
				break;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Remove a child object from this object.
	 * @param name The name of this childs entry in parent.
	 * @param child The child.
	 */
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		switch ( name ) {
			case "pduToFrameMapping":
				if ( ! (child instanceof IPduToFrameMapping) )
				{
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+
							IPduToFrameMapping.class.getSimpleName());
				}
				removePduToFrameMapping((IPduToFrameMapping)child);
				break;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Checks if this childs is single value in parent.
	 * @return true if the child may occur only once and false if it may
	 *  occur multiple times.
	 */
	public boolean modelIsSingleValueChild(String name) 
	{
		switch ( name ) 
		{ 
			case "pduToFrameMapping":
				return false;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Checks if this child must be @atp.Splitable in parent according to
	 * AUTOSAR specification.
	 * @param name The name of this childs entry in parent.
	 * @return true if the child must be atp splitable.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch ( name ) 
		{ 
			case "pduToFrameMapping":
				return false;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	    }
	}

	/**
	 * Checks if this child is ordered.
	 * @param name The name of this childs entry in parent.
	 * @return true if the children are ordered.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch ( name ) 
		{ 
			case "pduToFrameMapping":
				return false;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	    }
	}

	/**
	 * Returns the class type of a child.
	 */
	public Class<?> modelGetChildType(String name) {
		switch ( name ) 
		{ 
			case "pduToFrameMapping":
				return IPduToFrameMapping.class;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	/**
	 * Names of references in this object.
	 * @return The list of reference names if this object contains any references.
	 *   Else an empty list is returned.
	 */
	public List<String> modelGetReferenceNames() {
		// This class declares no association references. All reference accessors below therefore
		// throw for any name.
		return Collections.emptyList();
	}
	
	/**
	 * Loads all objects referenced by this object.
	 * @return The list of loaded objects if there are any.
	 *   If no objects are loaded then an empty list is returned.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Fails in any case since this object has no references.
	 * @param name The name of references to return.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,name+
				" is not an association reference");
	}
	
	/**
	 * Checks if this reference must be atp splitable in parent according 
	 * to AUTOSAR specification.
	 * @param name The name of this references entry in parent.
	 * @return true if the reference must be atp splitable.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	/**
	 * Checks if this reference is definied in the corresponding AUTOSAR
	 * meta-model.
	 * @param name The name of this references entry in parent.
	 * @return true if the reference was part of the AUTOSAR meta-model.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	    }
	}
	
	
	/**
	 * Checks if this references is ordered.
	 * @param name The name of this reference entry in parent.
	 * @return true if the references are ordered.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	    }
	}
	
	
	/**
	 * Add a reference to this object.
	 * @param name The name of this reference.
	 * @param ref The object to add.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	/**
	 * Remove a reference from this object.
	 * @param name
	 * @param ref
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	/**
	 * Checks if this reference is a single valued reference.
	 * @param name
	 * @return true if the reference may occur only once and false if it may
	 *  occur multiple times.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the class type of a single valued reference.
	 * @param name The name of this reference.
	 * @return the class type.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch ( name ) {
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	/**
	 * The list of attribute names for this object.
	 * @return The list of attribute names if there are any.
	 *   If there is no attribute in this object then
	 *   an empty list is returned.
	 */
	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"frameLength",  "category",  "uuid",  "shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Loads an attribute value from this object.
	 * @param name The name of wanted attribute.
	 * @return A list of all attribute values, that are valid. This will
	 *   be empty if the attribute is not set or contain multiple elements
	 */
	public List<Object> modelGetAttribute(String name) {
		// An attribute that is not valid gives an empty list rather than null.
		List<Object> results = new LinkedList<Object>();
		switch ( name ) {
			case "frameLength":
				if ( isFrameLengthValid() ) {
					results.add(getFrameLength());
				}
				break;
				
			case "category":
				if ( isCategoryValid() ) {
					results.add(getCategory());
				}
				break;
				
			case "uuid":
				if ( isUuidValid() ) {
					results.add(getUuid());
				}
				break;
				
			case "shortName":
				if ( isShortNameValid() ) {
					results.add(getShortName());
				}
				break;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Loads all attribute values from this object.
	 * @return A list of all attribute values, that are valid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if ( isFrameLengthValid() ) {
			results.add(getFrameLength());
		}
		
		if ( isCategoryValid() ) {
			results.add(getCategory());
		}
		
		if ( isUuidValid() ) {
			results.add(getUuid());
		}
		
		if ( isShortNameValid() ) {
			results.add(getShortName());
		}
		
		return results;
	}

	/**
	 * Add the value of given attribute to this object.
	 * @param name The name of attribute.
	 * @param value The value object.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch ( name ) {
			case "frameLength":
				// The value must be a Long for frameLength and a String for the other attributes.
				// Otherwise the cast throws ClassCastException.
				setFrameLength((Long)value);
				break;
				
			case "category":
				setCategory((String)value);
				break;
				
			case "uuid":
				setUuid((String)value);
				break;
				
			case "shortName":
				setShortName((String)value);
				break;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Remove an value from this object.
	 * In case value is multi valued the value should be given.
	 * @param name The name of attribute.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch ( name ) {
			case "frameLength":
				// All attributes are single valued, so the value argument is ignored and the
				// attribute is simply marked invalid.
				setFrameLengthInvalid();
				break;
				
			case "category":
				setCategoryInvalid();
				break;
				
			case "uuid":
				setUuidInvalid();
				break;
				
			case "shortName":
				setShortNameInvalid();
				break;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Checks if this attribute is a single value attribute.
	 * @param name
	 * @return true if the attribute may occur only once and false if it may
	 *  occur multiple times.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch ( name ) {
			case "frameLength":
				return true;
				 
			case "category":
				return true;
				 
			case "uuid":
				return true;
				 
			case "shortName":
				return true;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Returns the class type of an attribute.
	 * @param name The name of this attribute.
	 * @return the class type.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch ( name ) {
			case "frameLength":
				// frameLength is reported as the primitive long type, although modelAddAttribute
				// expects a boxed Long.
				return Long.TYPE;
				
			case "category":
				return String.class;
				
			case "uuid":
				return String.class;
				
			case "shortName":
				return String.class;
				
			default:
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			// Checks inherited from the base frame run before the checks specific to this class.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyLinUnconditionalFrame(this, status);
		} else if (verifier == null) {
			// A missing or foreign verifier is only recorded in status, and only when a status
			// object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinUnconditionalFrame"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinUnconditionalFrame"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the model type of the factory and the
		// fixed entity name "LinUnconditionalFrame".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinUnconditionalFrame");	
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinUnconditionalFrame", attributeName);
	}
	
}
