package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent IPdu stored as a row of SYS_Pdu, with Pdu_Type naming the concrete class. Every
 * setter writes through to the database at once via dbSave().
 */
public abstract class AbstractIPdu extends AbstractPdu implements IPersistentEntity, IIdentifiableClassEntity, IIPdu, IConstants, IModelElementNames {

	/** bitmask with a bit flag for each attribute value; for the meaning of
	these bits please look at the isXYZValid() method
	documentation of the attribute with the name XYZ */
	private long m_validMask = 0L;
	/**
	 * m_length is valid when bit 0 of m_validMask is set, m_unusedBitPattern when bit 1 is set.
	 * Clearing a bit keeps the field value and only marks it invalid.
	 */
	protected long m_length;	protected long m_unusedBitPattern;

	/* (non-Javadoc)
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// nothing to do if already attached to the given database
		if (this.m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * load all instances of this class from the database
	 * @param tresosDB the database workspace the instances come from
	 * @return a collection of all loaded instances
	 */
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, boolean recurse)throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIdsStatement = accessor.getPreparedStatement("AbstractIPdu_selectIds");
		if (null == selectIdsStatement) {
			// Created once per accessor under this name and reused on later calls.
			selectIdsStatement = accessor.createPreparedStatement("AbstractIPdu_selectIds", 
			    accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
		}
		
		return AbstractIPdu.dbClassLoadAbstractIPdu(tresosDB,selectIdsStatement,null,recurse);
	}

	/**
	 * load the instance with the given database ID
	 * @param tresosDB the database workspace the instance comes from
	 * @param id the database ID of the object that to be load in the class representation
	 * @return the loaded instance or null if none was found
	 */
	public static IIPdu dbClassLoadAbstractIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractIPdu_selectClassById", 
		    accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
		try{
			selectClassById.setLong(1, id);
		}catch(SQLException e){
			// A failed bind is queued and reported the same way as "not found".
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIPdu> loadedClasses = AbstractIPdu.dbClassLoadAbstractIPdu(tresosDB, selectClassById,null, recurse);
		// With several matching rows, only the first loaded instance is returned.
		return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
	}

	/**
	 * load the objects selected by the given statement
	 * @param tresosDB the database workspace the instance comes from
	 * @param statement is used to select the ids from the database.
	 * @param attributes a specification which attributes of the 
	 * 		  objects are used in the returning objects collection
	 * @return a collection of all loaded instances
	 */
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractIPdu(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * load the objects selected by the given statement
	 * @param tresosDB the database workspace the instances comes from
	 * @param statement is used to select the ids from the database.
	 * @param attributes a specification which attributes of the 
	 * 		  objects are used in the returning objects collection
	 * @param referingIds if it is a non null pointer the referring id
	 * 		   and instance of all loaded instances are listed in the given collection.
	 * 		   The referring id is taken from the last column of the result.
	 * @return a collection of all loaded instances
	 */
	public static LinkedHashSet<IIPdu> dbClassLoadAbstractIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIPdu>> referingIds) {
		LinkedHashSet<IIPdu> classes = new LinkedHashSet<IIPdu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole result set is consumed while holding the accessor lock, so other users of
			// the accessor cannot interleave statements.
			synchronized(accessor) {
				ResultSet result = null;
				try{
					result = accessor.executeQuery(statement);
				}catch(TresosDBException e){
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				
				IIPdu o;
				// The referring id is read from the last column, so its count is fetched only when
				// referingIds is given. The -1 is never used as an index.
				int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
				
				// iterate over the rows of the result
				while (result.next()) {
					o = dbClassLoadCreateClassAbstractIPdu(tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long,IIPdu>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// resolve structural references
			if(recurse) for (IIPdu obj : classes) {
				((IPersistentEntity)obj).dbLoadReferenced();
			}
			return classes;
		}catch(SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * load the objects selected by the given statement, keyed by their
	 * short names. Is only applicable if the
	 * objects to be loaded are Identifiable.
	 * @param tresosDB the database workspace the instances comes from
	 * @param statement is used to select the ids from the database.
	 * @param attributes a specification which attributes of the 
	 * 		  objects are used in the returning objects collection
	 * @return a map of the short names to the loaded instances
	 */
	public static LinkedHashMap<String,IIPdu> dbClassLoadIdentifiableAbstractIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractIPdu(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * load the objects selected by the given statement, keyed by their
	 * short names. Is only applicable if the
	 * objects to be loaded are Identifiable.
	 * @param tresosDB the database workspace the instances comes from
	 * @param statement is used to select the ids from the database.
	 * @param attributes a specification which attributes of the 
	 * 		  objects are used in the returning objects collection
	 * @param referingIds if it is a non null pointer the referring id
	 * 		   and instance of all loaded instances are listed in the given collection.
	 * 		   The referring id is taken from the last column of the result.
	 * @return a map of the short names to the loaded instances
	 */
	public static LinkedHashMap<String,IIPdu> dbClassLoadIdentifiableAbstractIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIPdu>> referingIds) {
		LinkedHashMap<String,IIPdu> classes = new LinkedHashMap<String,IIPdu>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try{
					result = accessor.executeQuery(statement);
				}catch(TresosDBException e){
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				
				IIPdu o;
				int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
				
				// iterate over the rows of the result
				while (result.next()) {
					o = dbClassLoadCreateClassAbstractIPdu(tresosDB, result, attributes);
					if (o == null) continue;
					// Equal short names overwrite earlier entries in the map, but referingIds
					// still receives every loaded row.
					classes.put(o.getShortName(), o);
					if(referingIds != null) referingIds.add(new Pair<Long,IIPdu>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// resolve structural references
			if(recurse) for (IIPdu obj : classes.values()) {
				((IPersistentEntity)obj).dbLoadReferenced();
			}
			return classes;
		}catch(SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * create the class instance indicated by the current row of the given SQL result,
	 * or take it from the cache if it was already loaded.
	 * @param tresosDB the database workspace the instance comes from
	 * @param result a database query result representation
	 * @param attributes a specification which attributes of the 
	 * 		  objects are used in the returning objects collection
	 * @return the instance of the given result
	 * @throws TresosDBException
	 */
	private static IIPdu dbClassLoadCreateClassAbstractIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    String discriminator = result.getString(2);
		    Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
		    // The factory maps the discriminator to a class. Rows whose class is unknown or not an
		    // IIPdu give null, and the loaders skip them.
		    if (clazz == null || !IIPdu.class.isAssignableFrom(clazz))
		    	return null;
		    
		    // The cache is keyed by AbstractPdu.class, so a row already loaded through any Pdu
		    // loader returns the same instance. A cached instance is reused as is, even when
		    // attributes were passed.
		    IIPdu o = (IIPdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
		    if (o == null) {
		    	try
				{
			    	Constructor<?> c;
			    	if(attributes == null){
						// Each concrete subclass needs a public (TresosDB, long) constructor for
						// the id-only load.
						c = clazz.getConstructor(TresosDB.class, Long.TYPE);
						o = (IIPdu)c.newInstance(tresosDB, id);
					}else{
						// With attributes given, the subclass constructor reads its column values
						// from the current row of result, so the cursor must not move before this
						// call.
						c = clazz.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IIPdu)c.newInstance(tresosDB, id, result, attributes);
					}
			    	accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures are thrown as an unchecked exception instead of being
					// queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(),e);
				}
		    }
		    return o;
		}catch(SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * load the necessary referenced objects based on the database and the relations
	 */
	public void dbLoadReferenced() throws TresosDBException{
		dbLoadARPackage(false);
	}	

	/**
	 * delete the class instance with the data related to it from the database
	 */
	public void dbDelete()  throws TresosDBException{
		// not in database
		if (!dbIsPersistent()) {
			return;
		}
		
		// The package link and custom attributes are removed first, while m_dbId and m_tresosDB
		// still identify this row. Both are reset at the end.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// If the caller already holds a transaction, it owns commit and rollback. This method then
		// only adds its delete to that transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractIPdu_removeSingleAttributes");
				if(null == removeSingleAttributes){
					removeSingleAttributes = accessor.createPreparedStatement("AbstractIPdu_removeSingleAttributes", 
					    accessor.deleteRowById("SYS_Pdu", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}catch(TresosDBException e){
				// A failed row delete is queued, not thrown. The transaction is still committed
				// and the entity still detached below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}catch(SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally{
			// This is reached with an open transaction only when our own commit was not done, for
			// example after an SQLException, so that work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Detach from cache and database. m_dbId -1 marks the instance as no longer backed by a
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/* (non-Javadoc)
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
	 */
	public ITresosDBFactory dbGetFactory(){
		return TresosDBFactory.getInstance();
	}

	public synchronized void setLength(long length) throws TresosDBException {
		m_length = length;
		// Bit 0 is set before saving so the new length is stored as valid.
		m_validMask |= 1L; // 2^0
		
		dbSave();
	}
	
	public synchronized long getLength() {
		return m_length;
	}
	
	public synchronized boolean isLengthValid() {
		return (m_validMask & 1L) == 1L; // 2^0
	}
	
	/**
	 * Length is mandatory. The unused bit pattern is optional.
	 */
	public synchronized boolean isLengthOptional() {
		return false;
	}
	public synchronized void setLengthInvalid() throws TresosDBException {
		m_validMask &= ~1L; // 2^0
		
		dbSave();
	}
	public synchronized void setUnusedBitPattern(long unusedBitPattern) throws TresosDBException {
		m_unusedBitPattern = unusedBitPattern;
		m_validMask |= 2L; // 2^1
		
		dbSave();
	}
	
	public synchronized long getUnusedBitPattern() {
		return m_unusedBitPattern;
	}
	
	public synchronized boolean isUnusedBitPatternValid() {
		return (m_validMask & 2L) == 2L; // 2^1
	}
	
	public synchronized boolean isUnusedBitPatternOptional() {
		return true;
	}
	public synchronized void setUnusedBitPatternInvalid() throws TresosDBException {
		m_validMask &= ~2L; // 2^1
		
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IFlexrayTpChannel.class, IPhysicalChannel.class});
	}

	/**
	 * Only the ARPackage is consulted, even though getParentTypes lists further possible parent
	 * kinds.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity)this.getARPackage();
		if(parent != null){
		 return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Verification is not implemented. With a null status the call does nothing.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu"));
	}
}
