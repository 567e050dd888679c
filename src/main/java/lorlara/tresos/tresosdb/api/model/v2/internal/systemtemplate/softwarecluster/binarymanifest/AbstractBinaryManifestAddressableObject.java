package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract persistent base for binary manifest objects that carry an optional address and symbol,
 * stored in table SYS2_BinaryManifestAddressableObject. The concrete subtype of each row is chosen
 * from the BinaryManifestAddressableObject_Type column.
 */
public abstract class AbstractBinaryManifestAddressableObject extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBinaryManifestAddressableObject, IConstants, IModelElementNames
{
       	
	protected String m_address;
	protected String m_symbol;

  
	/**
	 * Subclasses are cached under this abstract class, so one id maps to one cached instance
	 * whatever its concrete type.
	 */
	@Override
  public Class<?> dbGetType() { return AbstractBinaryManifestAddressableObject.class; }  



  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Rebinding to the same database is a no-op, so the super implementation only runs on a real
    // change.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
	}

  // Loaders
  public static LinkedHashSet<IBinaryManifestAddressableObject> dbClassLoadAbstractBinaryManifestAddressableObject(TresosDB tresosDB, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under this name and is built only on the first call.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractBinaryManifestAddressableObject_selectIds");
    if (selectIds == null) {
		  selectIds =
        accessor.createPreparedStatement("AbstractBinaryManifestAddressableObject_selectIds",
                                         accessor.createSelectIds("SYS2_BinaryManifestAddressableObject",
                                                                  "ID", "BinaryManifestAddressableObject_Type", null));
    }
    return dbClassLoadAbstractBinaryManifestAddressableObject(tresosDB, selectIds, null, recurse);

  }

  public static IBinaryManifestAddressableObject dbClassLoadAbstractBinaryManifestAddressableObject(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =
              accessor.createPreparedStatement("AbstractBinaryManifestAddressableObject_selectClassById",
                                               accessor.createSelectRowById("SYS2_BinaryManifestAddressableObject",
                                                                   "ID", "BinaryManifestAddressableObject_Type", null));
    try {
	selectClassById.setLong(1, id);

    } catch (SQLException e) {
	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	return null;
    }

    LinkedHashSet<IBinaryManifestAddressableObject> loadedClasses =
              dbClassLoadAbstractBinaryManifestAddressableObject(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded object, or null when no row matched or the query failed. Errors are
    // queued, not thrown.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;

}

  public static LinkedHashSet<IBinaryManifestAddressableObject> dbClassLoadAbstractBinaryManifestAddressableObject(TresosDB tresosDB,
                                                   PreparedStatement statement,
                                                   List<String> attributes,
                                                   boolean recurse) {
	return dbClassLoadAbstractBinaryManifestAddressableObject(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IBinaryManifestAddressableObject> dbClassLoadAbstractBinaryManifestAddressableObject(TresosDB tresosDB,
                                                   PreparedStatement statement,
                                                   List<String> attributes,
                                                   boolean recurse,
												   List<Pair<Long, IBinaryManifestAddressableObject>> referingIds) {

    // Errors are queued on tresosDB instead of being thrown, so callers may get an empty or
    // partial set.
    LinkedHashSet<IBinaryManifestAddressableObject> classes = new LinkedHashSet<IBinaryManifestAddressableObject>();

    try {

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock keeps the query execution and cursor iteration from interleaving
      // with other users of the same accessor.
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
	  IBinaryManifestAddressableObject o;
	  // The column count is read only when referring ids are wanted, because the referring id is
	  // expected in the last column. Otherwise -1 is never read.
	  int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
	  while (result.next()) {
		// A null result means the row's discriminator is not a known subtype, so that row is
		// skipped.
		o = dbClassLoadCreateClassAbstractBinaryManifestAddressableObject(tresosDB, result, attributes);
		if (o != null) {
			classes.add(o);
			if (referingIds != null) {
				referingIds.add(new Pair<Long, IBinaryManifestAddressableObject>(
						new Long(result.getLong(columns)),o));
			}
        }
	  }
	  result.close();

      }

      // Referenced entities are loaded only after the lock is released and the result set is
      // closed, so those loads never run against this open cursor.
      if (recurse) {
    	  for (IBinaryManifestAddressableObject o : classes) {
       		((IPersistentEntity)o).dbLoadReferenced();
		 }
      }

      return classes;
    }  catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }


  }

  public static LinkedHashMap<String, IBinaryManifestAddressableObject> dbClassLoadIdentifiableAbstractBinaryManifestAddressableObject(
		  																   TresosDB tresosDB,
		  																   PreparedStatement statement,
		  																   List<String> attributes,
		  																   boolean recurse) {

	  return dbClassLoadIdentifiableAbstractBinaryManifestAddressableObject(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IBinaryManifestAddressableObject> dbClassLoadIdentifiableAbstractBinaryManifestAddressableObject(
		  																   TresosDB tresosDB,
		  																   PreparedStatement statement,
		  																   List<String> attributes,
		  																   boolean recurse,
		  																   List<Pair<Long, IBinaryManifestAddressableObject>> referingIds) {

	  LinkedHashMap<String, IBinaryManifestAddressableObject> classes = new LinkedHashMap<String, IBinaryManifestAddressableObject>();

	  try {

		  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
			  IBinaryManifestAddressableObject o;
			  int columns = (referingIds!=null ? result.getMetaData().getColumnCount() : -1);
			  while (result.next()) {
				  o = dbClassLoadCreateClassAbstractBinaryManifestAddressableObject(tresosDB, result, attributes);
				  if (o != null) {
					  // The map is keyed by short name. A duplicate short name replaces the
					  // earlier value but keeps its original iteration position. referingIds still
					  // gets a pair for both rows.
					  classes.put(o.getShortName(),o);
					  if (referingIds != null) {
						referingIds.add(new Pair<Long, IBinaryManifestAddressableObject>(
						new Long(result.getLong(columns)),o));
					  }
                  }
			  }
			  result.close();

		  }

		  if (recurse) {
			  for (IBinaryManifestAddressableObject o : classes.values()) {
				  ((IPersistentEntity)o).dbLoadReferenced();
			  }
		  }

		  return classes;
	  }  catch (SQLException e) {
		  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		  return classes;
	  }


  }
  
  
/**
 * Maps one result row to an instance. Column 1 must be the ID and column 2 the type discriminator,
 * as produced by the select statements above.
 */
private static IBinaryManifestAddressableObject dbClassLoadCreateClassAbstractBinaryManifestAddressableObject(
										   							   TresosDB tresosDB,            
										   							   ResultSet result, 
										   							   List<String> attributes)
	     	throws TresosDBException {
	
	try {
		
		long id = result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		String discriminator = result.getString(2);
		Class<?> type = tresosDB.getFactory().getClass(discriminator);
      	// A null result also covers discriminators that resolve to a class outside this hierarchy.
      	if(type==null||!IBinaryManifestAddressableObject.class.isAssignableFrom(type)) {
			return null;
        }
		
		// The cache is consulted first so the same id always yields the same instance. When the
		// object is already cached, the row's attribute values are not applied to it.
		IBinaryManifestAddressableObject o = (IBinaryManifestAddressableObject)accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestAddressableObject.class,id);
		if (o == null) {
			try {
				// Without an attribute list, the subtype is built from its id alone. With one, its
				// constructor reads those attributes from the current row. Every subtype needs
				// public constructors with exactly these signatures, or an IllegalStateException
				// results.
				if (attributes == null) {
	  				Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
	  				o = (IBinaryManifestAddressableObject)c.newInstance(tresosDB, id);
				} else {
	  				Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
	  				o = (IBinaryManifestAddressableObject)c.newInstance(tresosDB, id, result, attributes);
				}
				// Caching right after construction lets later rows with the same id reuse this
				// instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
			} 
		}
		return o;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
}


@Override
public void dbLoadReferenced()   throws TresosDBException {
	
	
	
}


  @Override
  public void dbDelete() throws TresosDBException {

    // An object that is not persistent has no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attributes are removed before the object's own row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // A transaction is opened and committed here only if none is active. An enclosing transaction
    // is left for the caller to finish.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Single Attributes
      try {
        
	  PreparedStatement removeSingleAttributes =
	        accessor.getPreparedStatement("AbstractBinaryManifestAddressableObject_removeSingleAttributes");
	  if (removeSingleAttributes == null) {
	    removeSingleAttributes =
	        	accessor.createPreparedStatement("AbstractBinaryManifestAddressableObject_removeSingleAttributes",
                                accessor.deleteRowById("SYS2_BinaryManifestAddressableObject", "ID"));
	  }
	  removeSingleAttributes.setLong(1, m_dbId);
            	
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
      // If the commit was not reached, the transaction opened here is rolled back. A caller's
      // transaction is never rolled back here.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;

  }


	
		
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
 
	
	
	/**
	 * Setter for the attribute address.
	 * 
	 * @param address
	 * 
	 * @throws TresosDBException
	 */
	
	public synchronized void setAddress(
									String address)
									throws TresosDBException
	{
		m_address = address;
		// Each setter writes through to the database immediately via dbSave.
		dbSave();
	}
	
	
	
	/**
	 * Getter for the attribute address.
	 * 
	 * @return String - Value of the attribute address
	 */
	
	public synchronized String getAddress()
	{
		return m_address;
	}
	
	
	
	/**
	 * Getter for the attribute address.
	 * This getter calls isAddressValid() to assert that this query is valid. If the query is determined to be invalid, 
	 * this method will throw an TresosDBException.
	 * <p>
	 * If one wants to verify that the query is valid, i.e. the attribute has a valid value beforehand, one may call 
	 * isAddressValid() and then call this query. And, if needed, handle the exception case. 
	 * <p>
	 * Or, if one want to omit a call to isAddressValid(), one may instead use the "raw" query 
	 * getAddress().
	 * 
	 * @return String - Value of the attribute address
	 * 
	 * @throws TresosDBException
	 */
	
	public synchronized String getValidAddress()
							 	  throws TresosDBException
	{
		// Only null counts as invalid. An empty string is returned as is.
		if (!isAddressValid()) 
		{
			throw newInvalidQueryException("Address");
		}
		return getAddress();
	
	}
	
	
	
	/**
	 * Checks whether the attribute address has a valid value (i.e. is not set to <code>null</code>) or 
	 * not.
	 * <p>
	 * The following example shows how to call isAddressValid() to avoid the exception
	 * thrown by getValidAddress():
	 * <pre>
	 *  if (x.isAddressValid()) {
	 *    String v = x.getAddress();
	 *    ...
	 *  }
	 * </pre>
	 * Or using getValidAddress() with exception handling:
	 * <pre>
	 *  try {
	 *    String v = x.getValidAddress();
	 *    ...
	 *  }
	 *  catch (TresosDBException e) {
	 *    ...
	 *  }
	 * </pre>
	 * 
	 * @return 	<code>true</code> if the attribute address is not <code>null</code>, <code>false</code> otherwise
	 */
	
	public synchronized boolean isAddressValid()
	{
		return m_address != null;
	}
	
	
	
	/**
	 * Checks whether the attribute address is optional or not.
	 * 
	 * @return true if the address attribute is optional, false otherwise
	 */
	
	public synchronized boolean isAddressOptional()
	{
		// The address is optional, so null is a permitted stored value.
		return true;
	}
	
	
	
	/**
	 * Set this attribute to an invalid value. Subsequent calls to getValidAddress()
	 * will throw a TresosDBException.
	 * 
	 * @throws TresosDBException
	 */
	
	public synchronized void setAddressInvalid()
							   throws TresosDBException
	{
		// Null is the invalid marker. It is persisted like any other value.
		m_address = null;
		dbSave();
	}
	
	
	
	/**
	 * Setter for the attribute symbol.
	 * 
	 * @param symbol
	 * 
	 * @throws TresosDBException
	 */
	public synchronized void setSymbol(
									String symbol)
									throws TresosDBException
	{
		m_symbol = symbol;
		// Like setAddress, this saves on every call.
		dbSave();
	}
	 	
	
	
	 
	
	/**
	 * Getter for the attribute symbol.
	 * 
	 * @return String - Value of the attribute symbol
	 */
	public synchronized String getSymbol()
	{
		return m_symbol;
	}
	
	
	
	/**
	 * Getter for the attribute symbol.
	 * This getter calls isSymbolValid() to assert that this query is valid. If the query is determined to be invalid, 
	 * this method will throw an TresosDBException.
	 * <p>
	 * If one wants to verify that the query is valid, i.e. the attribute has a valid value beforehand, one may call 
	 * isSymbolValid() and then call this query. And, if needed, handle the exception case. 
	 * <p>
	 * Or, if one want to omit a call to isSymbolValid(), one may instead use the "raw" query 
	 * getSymbol().
	 * 
	 * @return String - Value of the attribute symbol
	 * 
	 * @throws TresosDBException
	 */
	public synchronized String getValidSymbol()
							 	  throws TresosDBException
	{
		// Only null counts as invalid.
		if (!isSymbolValid()) 
		{
			throw newInvalidQueryException("Symbol");
		}
		return getSymbol();
	
	}
	
	
	
	/**
	 * Checks whether the attribute symbol has a valid value (i.e. is not set to <code>null</code>) or 
	 * not.
	 * <p>
	 * The following example shows how to call isSymbolValid() to avoid the exception
	 * thrown by getValidSymbol():
	 * <pre>
	 *  if (x.isSymbolValid()) {
	 *    String v = x.getSymbol();
	 *    ...
	 *  }
	 * </pre>
	 * Or using getValidSymbol() with exception handling:
	 * <pre>
	 *  try {
	 *    String v = x.getValidSymbol();
	 *    ...
	 *  }
	 *  catch (TresosDBException e) {
	 *    ...
	 *  }
	 * </pre>
	 * 
	 * @return 	<code>true</code> if the attribute symbol is not <code>null</code>, <code>false</code> otherwise
	 */
	public synchronized boolean isSymbolValid()
	{
		return m_symbol != null;
	}
	
	
	
	/**
	 * Checks whether the attribute symbol is optional or not.
	 * 
	 * @return true if the symbol attribute is optional, false otherwise
	 */
	public synchronized boolean isSymbolOptional()
	{
		// The symbol is optional, so null may be stored.
		return true;
	}
	
	
	
	/**
	 * Set this attribute to an invalid value. Subsequent calls to getValidSymbol()
	 * will throw a TresosDBException.
	 * 
	 * @throws TresosDBException
	 */
	public synchronized void setSymbolInvalid()
							   throws TresosDBException
	{
		m_symbol = null;
		dbSave();
	}
	
		
	   
	

	
	/**
	 * The accepted parent types: {@link IARPackage}, {@link IAUTOSAR}, {@link IBinaryManifestItem},
	 * {@link IBinaryManifestResource} and {@link ICpSoftwareClusterBinaryManifestDescriptor}.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// A new fixed-size list is built on each call. Adding or removing elements throws
		// UnsupportedOperationException.
		return Arrays.asList(
				IARPackage.class, 
				IAUTOSAR.class, 
				IBinaryManifestItem.class, 
				IBinaryManifestResource.class, 
				ICpSoftwareClusterBinaryManifestDescriptor.class				);
	}

	

	/**
	 * Gets the parent object for this child. 
	 * 
	 * @return IClassEntity - The parent of this child; always <code>null</code> here
	 */
	@Override
    public IClassEntity modelGetParent()
	{
		// The parent is always null here, so modelHasParent returns false unless a subclass
		// overrides this.
		return null;
	}
	
	
	
	/**
	 * Checks whether this object has a parent.
	 * 
	 * @return true if this object has a parent, false otherwise.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	
	
	/**
	 * Verifies the object.
	 * 
	 * @param verifier - The verifier instance. It has to be an {@link AbstractVerifier}; a <code>null</code> or
	 *        incompatible verifier is reported in <code>status</code>.
	 * @param recursive - Passed on to the verification of the super type.
	 * @param status - Where to put messages.
	 */
	@Override	
	public void verify(
					   IVerifier verifier,
					   boolean recursive,
					   APIOperationStatus status) 
	{
		
					
		// A null verifier fails this instanceof test and is reported by the next branch. Other
		// verifier types are reported as incompatible. In both cases super.verify is not called.
		if (verifier instanceof AbstractVerifier) 
		{
			super.verify(
				verifier,
				recursive,
				status
			);

			// The cast is safe because of the instanceof check above.
			AbstractVerifier abstractVerifier = (AbstractVerifier)verifier;
						
			abstractVerifier.verifyBinaryManifestAddressableObject(
				this,
				status
			);
									
		} 		
		else if (verifier == null) 
		{
			// With a null status, a missing or incompatible verifier is silently ignored.
			if (status != null) 
			{
				status.addStatus(
					TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest." + 
						"AbstractBinaryManifestAddressableObject"
					)
				);
			}
		} 
		else 
		{
			if (status != null) 
			{
				status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest." + 
						"AbstractBinaryManifestAddressableObject"
					)
				);
			}
		}
	}
	
}
