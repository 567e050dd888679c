/*
 * Stores and exposes an unqueued sender communication spec as one row of the SWC_PPortComSpec
 * table. The row holds two nullable boolean attributes and a foreign-key column for an initial
 * value specification. Static loaders run a prepared query, then build new instances with
 * reflective constructors or reuse instances already in the shared entity cache, and can load each
 * result's referenced entities afterwards. dbLoad copies the attribute columns into fields, and
 * every setter writes straight back through dbSave once the object is persistent. The init value
 * reference is loaded lazily for all specs of this type in one joined query, guarded by a loaded
 * flag in the entity cache. The model methods map child, reference and attribute names onto these
 * accessors for generic navigation, while database work locks the shared DatabaseAccessor and
 * opens a transaction only when none is already active.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose row is identified by m_dbId and whose type column must equal
 * DB_DISCRIMINATOR_VALUE; it is transient while m_tresosDB is null or m_dbId is negative.
 */
public class UnqueuedSenderComSpec extends AbstractSenderComSpec implements IPersistentEntity, IUnqueuedSenderComSpec, IConstants, IModelElementNames 
{
	
	/**
	 * Bit mask of which nullable attributes currently hold a value; in this class bit 1 tracks
	 * canInvalidate, and it starts set so a new object reports canInvalidate as valid with its
	 * default false.
	 */
	private long m_validMask = 1;
	
	/**
	 * Creates a transient object with no database and no id; newInstance uses it, and it stays
	 * transient until dbSave is given a database.
	 */
	public UnqueuedSenderComSpec() {}
	
	
	
	@Override 
	public Class<? extends IEntity> getClassType() 
	{
	  	return IUnqueuedSenderComSpec.class;
	}	

	  
	/**
	 * Value written to and expected in the PPortComSpec_Type column for rows of this class; dbLoad
	 * rejects rows whose column differs, and the insert and update statements bind it as their
	 * first parameter.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnqueuedSenderComSpec.class);
	
	
	
	/*** Constructors ***/

	@Deprecated
	public UnqueuedSenderComSpec(TresosDB tresosDB, long id)
	{
		// Both the database and the id must be set before dbLoad runs, because dbLoad throws when
		// either one is missing; this constructor then reads the row with its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Used by the reflective loader when the caller's query already returned the attribute
	 * columns, so the row under the caller's cursor is read without a second query and the cursor
	 * is left open.
	 */
	@Deprecated
	public UnqueuedSenderComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returns early when the database is unchanged, so the superclass handling runs only on a real
	 * change of database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	
	
	
//	******************************************************************************************************************
//	* 
//	* Static methods
//	*  
//	******************************************************************************************************************

	
	public static LinkedHashSet<IUnqueuedSenderComSpec> dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
	    // Selects the ids of every row whose type column maps to this interface; the statement is
	    // built once and kept in the accessor under its name, so later calls reuse it.
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("UnqueuedSenderComSpec_selectIds");
	    if (selectIds == null)
	    {
	        selectIds = accessor.createPreparedStatement("UnqueuedSenderComSpec_selectIds", 
                                                accessor.createSelectIds("SWC_PPortComSpec",
                                                                         "ID",
                                                                           "PPortComSpec_Type",
                                                                           null));
	    }
		// Passing null attributes makes each new instance load its own row through the
		// two-argument constructor, and no referring ids are collected.
		return dbClassLoadUnqueuedSenderComSpec(tresosDB, selectIds, null, recurse);
	}
	
	
	public static IUnqueuedSenderComSpec dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the by-id statement and binds the id as its only parameter; a bind failure is
		// queued as an error and the method returns null instead of throwing.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("UnqueuedSenderComSpec_selectClassById", accessor.createSelectRowById("SWC_PPortComSpec",
                                                          "ID",
                                                          "PPortComSpec_Type",
                                                          null));
		try
		  {
		    selectClassById.setLong(1, id);
		  } catch (java.sql.SQLException e)
		  {  
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;
		  }
		LinkedHashSet<IUnqueuedSenderComSpec> loadedClasses = dbClassLoadUnqueuedSenderComSpec(tresosDB, selectClassById, null, recurse);
		// Returns the single loaded object, or null when no row has that id or the row's type does
		// not map to this interface.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	
	public static LinkedHashSet<IUnqueuedSenderComSpec> dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	  return dbClassLoadUnqueuedSenderComSpec(tresosDB, statement, attributes, recurse, null);
	}

	
	/**
	 * When referingIds is given, the query's last column is read as the id of the entity that
	 * refers to each row and is paired with the loaded object; dbLoadInitValue uses this form with
	 * the value-specification loader to link values back to their owners.
	 */
	public static LinkedHashSet<IUnqueuedSenderComSpec> dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUnqueuedSenderComSpec>> referingIds)
	{
	  LinkedHashSet<IUnqueuedSenderComSpec> classes = new LinkedHashSet<IUnqueuedSenderComSpec>();
	  try
	  {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock while the result set is open, so other threads cannot use the
      // shared statements and connection in the middle of the iteration.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result set yields an empty set, the same as a query that matched no rows.
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring ids are collected, because the referring id
        // sits in the last column; otherwise -1 is a placeholder that is never read.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null object means the row's type does not map to this interface, so the row is
          // skipped and not added.
          IUnqueuedSenderComSpec o = dbClassLoadCreateClassUnqueuedSenderComSpec(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IUnqueuedSenderComSpec>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
	    // Referenced entities are loaded only after the result set is closed, since each
	    // dbLoadReferenced call runs its own queries on the same accessor.
	    if (recurse)
	    {
	      for (IUnqueuedSenderComSpec o : classes)
	      {
	        ((IPersistentEntity)o).dbLoadReferenced();
	      }
	    }
	  } catch (java.sql.SQLException e) {
	    // A SQL failure is queued and the objects gathered so far are returned, so callers can
	    // receive a partial set without an exception.
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
		return classes;
	}
	

  /**
   * Column 1 must hold the row id and column 2 the type discriminator; the factory maps the
   * discriminator to a class, and rows whose class is unknown or not an IUnqueuedSenderComSpec
   * give null.
   */
  private static IUnqueuedSenderComSpec dbClassLoadCreateClassUnqueuedSenderComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IUnqueuedSenderComSpec.class.isAssignableFrom(type)))
        return null;
      // The cache is keyed by AbstractPPortComSpec.class and the id, so every comspec subtype
      // sharing the table shares one lookup space and each row maps to one instance.
      IUnqueuedSenderComSpec o = (IUnqueuedSenderComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
      if (o == null)
      {
        try {
          // Without an attribute list the (TresosDB, long) constructor reloads the row itself;
          // with one, the four-argument constructor reads the current row of this result set.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (IUnqueuedSenderComSpec) c.newInstance(new Object[] {tresosDB, id});
          } else
          {
            Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IUnqueuedSenderComSpec) c.newInstance(new Object[] {tresosDB, id, result, attributes});
          }
          // The new object is registered in the cache right after construction, so later loads of
          // the same id return this instance instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, including exceptions thrown inside the constructor, are rethrown
          // unchecked rather than queued like SQL errors.
          throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (java.sql.SQLException e) {  
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
	
//	******************************************************************************************************************
//	* 
//	* Internal methods
//	*  
//	******************************************************************************************************************
	
	
	/*** Loading ***/
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
	  // Passing nulls forces dbLoad to run its own single-row query.
	  return dbLoad(null, null);
	}
	
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
	    // Both checks throw rather than queue, so a caller that forgets the id or the database
	    // sees the failure at once.
	    if (m_dbId < 0)
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	    if (m_tresosDB == null)
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor)
	    {
      	boolean ownQuery = false;
      	// If either the result set or the attribute list is missing, it runs its own single-row
      	// query for the two attributes and moves the cursor onto the row; a missing row returns
      	// false without queuing an error.
      	if ((result == null) || (attributes == null)) {
      	  ownQuery = true;
          java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("UnqueuedSenderComSpec_selectClassSingleAttributes");
          String[] attrs = new String[] {"usesEndToEndProtection",
              "canInvalidate"};
          try
          {
            if (stmnt == null)
            {
                // No statement found in cache, so add it
                stmnt = accessor.createPreparedStatement("UnqueuedSenderComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PPortComSpec", 
                                                          "ID",
                                                          "PPortComSpec_Type", 
                                                          attrs));
            }
            // The attribute list is replaced by the query's own column order, so the index
            // arithmetic below matches the selected columns.
            attributes = Arrays.asList(attrs);
            stmnt.setLong(1, m_dbId);
            result = accessor.executeQuery(stmnt);
            if ((result == null) || (!result.next()))
              return false;
          } catch (java.sql.SQLException e)
          {  
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
          }
      	}
      	try
      	{
      	    // A row of another type is reported as an invalid-type error and nothing is copied
      	    // into this object.
      	    String discriminator = result.getString(2);
      	    if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator)))
      	    {
      	        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
      	        return false;
      	    }
      	} catch (java.sql.SQLException e)
        {  
      	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
      	try
		{
      	  // While m_dbLoop is set, the setters' dbSave calls return at once, so copying loaded
      	  // values does not write them straight back to the row; the finally block clears it even
      	  // when reading fails.
      	  m_dbLoop = true;
      	    // Columns 1 and 2 hold the ID and the type, and JDBC columns start at 1, so attribute
      	    // position p sits in column p + 3: with its own query, usesEndToEndProtection at
      	    // position 0 is column 3 and canInvalidate at position 1 is column 4.
      	    int idx = attributes.indexOf("usesEndToEndProtection") + 3;
      	    // A column whose metadata reports SQL type NULL marks the attribute invalid instead of
      	    // storing false, matching how dbSave writes an invalid attribute as NULL.
      	    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
      	      setUsesEndToEndProtection(result.getBoolean(idx));
      	    else
      	      setUsesEndToEndProtectionInvalid();
      	    idx = attributes.indexOf("canInvalidate") + 3;
      	    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
      	      setCanInvalidate(result.getBoolean(idx));
      	    else
      	      setCanInvalidateInvalid();
     	    // Only a result set opened here is closed; a caller's result set stays open so the
     	    // caller's loop can move to the next row.
     	    if (ownQuery)
          result.close();
		} catch (java.sql.SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
		  m_dbLoop = false;
		}
	    m_customAttributes = null;
		return true;
	    }
	}
	
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
      // Loads the PPortPrototype, transmissionAcknowledge, dataElement and initValue references,
      // each without recursing into the loaded entities.
      dbLoadPPortPrototype(false);
      dbLoadTransmissionAcknowledge(false);
      dbLoadDataElement(false);
      dbLoadInitValue(false);
	}

	
	/*** Saving ***/
	
	@Override
	public void dbSave() throws TresosDBException 
	{
	  // A transient object is not saved, so setters on an unsaved object only change its fields
	  // until dbSave is given a database.
	  if ((m_tresosDB == null) || (m_dbId < 0))
	    return;
	  // A null database tells the three-argument form to keep m_tresosDB and, for a persistent
	  // object, to update its row.
	  dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
	  dbSave(tresosDB, DB_SAVE_BOTH);
	}

	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
	{
		// Ignores saves triggered by setters while dbLoad is copying values into this object.
		if (m_dbLoop)
			return;
		// Once the object has an id in one database it cannot be saved into a different one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one bit of DB_SAVE_BOTH must be set in refs, otherwise there is nothing to
		// save.
		if ((refs & DB_SAVE_BOTH) == 0)  
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An explicit database with an object that is already persistent returns unless only
		// associations are requested, so the row is not rewritten; dbSave() passes null and
		// therefore reaches the update path below.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			  return;
		// With no explicit database the stored one is used; otherwise the object adopts the
		// database it is being saved into.
		if (tresosDB == null) {
		  tresosDB = m_tresosDB;
		} else {
		  m_tresosDB = tresosDB;
		}
          // The parent, taken from the PPortPrototype reference, must already belong to the target
          // database; a spec without a parent passes this check.
          IEntity parentEntity = (IEntity) modelGetParent();
          if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    	  	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          // A transaction is opened only when none is active; the finally block rolls back when
          // this call opened one that is still open, which covers every early return after a
          // queued error, and an outer transaction is left to its owner.
          boolean hasTransaction = accessor.hasTransaction();
          try {
            if (!hasTransaction) {
              accessor.beginTransaction();
        }
			// Saving only associations requires an existing row, because the reference columns are
			// written against m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
			  if (m_dbId < 0)
          		throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0)
			{
        // Insert path for a transient object: the statement's columns are the type followed by the
        // two attributes, in the same order as its parameters.
        java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnqueuedSenderComSpec_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
              // No statement found in cache, so add it
              insertSingleAttributes = accessor.createPreparedStatement("UnqueuedSenderComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_PPortComSpec", 
                                                           "PPortComSpec_Type",
                                                           new String[] {"usesEndToEndProtection",
              "canInvalidate"}));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);   /* set object type name */
          // An invalid attribute is stored as SQL NULL rather than false, so dbLoad can later
          // restore it as invalid.
          if (isUsesEndToEndProtectionValid())
      insertSingleAttributes.setBoolean(2, getUsesEndToEndProtection());
          else
      insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
          if (isCanInvalidateValid())
      insertSingleAttributes.setBoolean(3, getCanInvalidate());
          else
      insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
          // Exactly one inserted row counts as success; the generated key from queryId then
          // becomes m_dbId, which makes the object persistent.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          } else
          {
        	  m_dbId = accessor.queryId();
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes, cache registration and the transmissionAcknowledge entity need the
        // new m_dbId, so they run only after the insert; the four associations follow only when
        // refs has the DB_SAVE_ASSOCIATIONS bit.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        dbSaveTransmissionAcknowledge(DB_SAVE_ENTITY);
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
         	{
        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
         	}
		  } else
		  {
			// Update path for a persistent object: it rewrites the type and both attributes, and
			// parameter 4 is the row id that selects the row.
			java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnqueuedSenderComSpec_updateSingleAttributes");
			  try 
			  {
				  if (updateSingleAttributes == null)
				  {
					  // No statement found in cache, so add it
					  updateSingleAttributes = accessor.createPreparedStatement("UnqueuedSenderComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_PPortComSpec", 
                              	   											   "ID",
                              	   											   "PPortComSpec_Type",
                              	   											   new String[] {"usesEndToEndProtection",
                              	   														  "canInvalidate"}));
        }
				  updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);   /* set object type name */
        if (isUsesEndToEndProtectionValid())
				      updateSingleAttributes.setBoolean(2, getUsesEndToEndProtection());
        else
          updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
        if (isCanInvalidateValid())
				      updateSingleAttributes.setBoolean(3, getCanInvalidate());
        else
          updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
				  updateSingleAttributes.setLong(4, m_dbId);
				  // Anything other than one updated row is queued as an error, and the return lets
				  // the finally block roll back a transaction this call opened.
				  if (accessor.executeUpdate(updateSingleAttributes) != 1)
				  {
					  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
					  return;
				  }
			  } catch (TresosDBException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				  return;
			  }
		  } 
            // Commits only a transaction this call began; nested saves leave the commit to the
            // outer caller.
            if (!hasTransaction) {
              accessor.commitTransaction();
            }
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
          if (! hasTransaction && accessor.hasTransaction()){
            accessor.rollbackTransaction();
          }          
        }
	}
	
	
	/*** Deletion ***/
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient object has no row to remove, so deleting it does nothing.
		if (!dbIsPersistent())
			return;
      // The references are released first, while the object is still persistent, so their
      // foreign-key columns and related rows are cleared through the normal setters.
      unsetAllTransmissionAcknowledge();
      unsetAllDataElement();
      unsetAllInitValue();
      unsetAllPPortPrototype();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent())
      	return;
      dbDeleteCustomAttributes();
      
      // Same transaction rule as dbSave: begin only if none is active, and roll back in finally if
      // this call began it and it is still open.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction) {
          accessor.beginTransaction();
      }
	  try
	  {
        	java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnqueuedSenderComSpec_removeSingleAttributes");
        	if (removeSingleAttributes == null)
        	{
        	    // No statement found in cache, so add it
        	    removeSingleAttributes = accessor.createPreparedStatement("UnqueuedSenderComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_PPortComSpec", 
        	                                              "ID"));
        	}
        	removeSingleAttributes.setLong(1, m_dbId);
		  // The update count is not checked; a TresosDBException is queued and the transaction
		  // still commits.
		  accessor.executeUpdate(removeSingleAttributes);
	  } catch (TresosDBException e) {
		  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	  }
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
	} catch (java.sql.SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
        if (!hasTransaction && accessor.hasTransaction()){
          accessor.rollbackTransaction();
        }          
      }
      // After the row is gone the cache entry is removed and the object becomes transient (no
      // database, id -1), so later dbSave() calls return at once.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
		m_dbId = -1;
	}




	
	
	
	@Override
  	public ITresosDBFactory dbGetFactory()
{
	  	// Every instance reports the same factory singleton, which also supplies the model type
	  	// used for custom attribute definitions.
	  	return TresosDBFactory.getInstance();
	}
	
	

	
	
	
//	******************************************************************************************************************
//	* 
//	* Generated methods
//	*  
//	******************************************************************************************************************
	
	
	// getter/setter for primitive attribute canInvalidate
	  
	protected boolean m_canInvalidate = false;
	/**
	 * Cached init value reference, filled for every cached instance of this type by
	 * dbLoadInitValue, which is why each accessor calls that method before reading it.
	 */
	private IValueSpecification m_initValue = null;

	/**
	 * Stores the value, marks canInvalidate valid, and saves the row at once when the object is
	 * persistent and not being loaded.
	 */
	@Override
	public synchronized void setCanInvalidate(boolean canInvalidate) throws TresosDBException
	{
		m_canInvalidate = canInvalidate;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized boolean getCanInvalidate()
	{
		return m_canInvalidate;
	}
	
	@Override
	public synchronized boolean isCanInvalidateValid()
	{
		// Valid only while bit 1 of the mask is set; the field keeps its last value even while
		// invalid.
		return ((m_validMask & 1) == 1);
	}
	
	@Override
	public synchronized boolean isCanInvalidateOptional()
	{
		return false;
	}
	
	@Override
  	public synchronized void setCanInvalidateInvalid() throws TresosDBException
  	{
	  	// Clearing bit 1 makes later saves write NULL for canInvalidate and makes
	  	// modelGetAttribute omit it.
	  	m_validMask &= ~1;
	  	dbSave();
  	}
	
	
	
	// getter/setter for reference initValue
	  
	protected void setInitValue_(IValueSpecification initValue) 
	{
		// Delegates to setInitValue, so the same database check and column update apply.
		setInitValue(initValue);
	}
	
	/**
	 * Returns the reference only after loading it and dropping a value that is no longer
	 * persistent; the cast assumes every init value is an AbstractValueSpecification.
	 */
	protected AbstractValueSpecification getInitValue_() 
	{
		dbLoadInitValue(false);
		checkInitValue();
	    return (AbstractValueSpecification)m_initValue;
	}
	
	
	@Override
  	public void setInitValue(IValueSpecification initValue) throws TresosDBException
  	{
		// The lazy load runs before the comparison so the new value is compared with the stored
		// reference; passing the current instance is a no-op.
		dbLoadInitValue(false);
		if (m_initValue == initValue)
			return;
		// The database check runs before the old reference is released, so a rejected value leaves
		// the current reference and column unchanged.
		checkSetInitValue(initValue);
		// The old column value is cleared before the new one is written; passing null leaves the
		// column NULL and the field null.
		if (m_initValue!=null) {
		    dbUnsetInitValue(m_initValue);
		}	    
	    m_initValue = initValue;
	    if (m_initValue!=null) {
	        dbSetInitValue(m_initValue);
	    }
  	}
	
	private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException
  	{
	  // Null is always accepted, and a side with no database is accepted too; only two different
	  // databases are rejected.
	  if (initValue == null)
	    return;
	  if ((dbGetTresosDB() != null) && (initValue.dbGetTresosDB() != null) && (dbGetTresosDB() != initValue.dbGetTresosDB()))
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  	}
	
	
	protected void unsetAllInitValue() throws TresosDBException 
  	{
	  // Releasing the init value is the same as setting it to null, which also clears the column
	  // of a persistent spec.
	  setInitValue(null);
  	}
	
	@Override
  	public IValueSpecification getInitValue() throws TresosDBException
  	{
		dbLoadInitValue(false);
		// A stale reference to a value that is no longer persistent is dropped here, so callers
		// never receive it.
		checkInitValue();
      	return m_initValue;
  	}
	
	@Override
    public boolean isInitValueValid() throws TresosDBException
    {
        dbLoadInitValue(false);
		checkInitValue();
        // The reference counts as valid whenever it is present after loading and the stale check.
        return (m_initValue != null);
    }
	
	@Override
    public boolean isInitValueOptional()
    {
        return false;
    }
	
	
	private void checkInitValue() throws TresosDBException
	{
		// When this spec is persistent but the value it points to is not, the reference is cleared
		// through setInitValue, which also writes NULL to the column.
		if ((dbIsPersistent()) && (m_initValue != null))
		{
			if (m_initValue.dbIsPersistent() == false)
			{
				setInitValue(null);
			}
		}
	}
	
	  
	private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException
	{
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}
	
	
	/**
	 * True when the row's UnqueuedSenderComSpec_InitValue_ID column is known to hold the current
	 * reference; dbSetInitValue and dbLoadInitValue set it, and dbUnsetInitValue clears it.
	 */
	private boolean m_dbIsSetInitValue = false;
	
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException
  	{
      	// A transient spec writes nothing here; the reference stays in memory until
      	// dbSaveInitValue writes it during an association save.
      	if (dbIsPersistent())
      	{
      		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  		synchronized (accessor) 
	  		{
		  		// The referenced value must already be persistent, because its id is what gets
		  		// written into the foreign-key column.
		  		if (initValue.dbIsPersistent() == false)
		  		{
		  	    	throw new TresosDBException(TresosDBException.CODE_STATE, 
                 		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UnqueuedSenderComSpec", 
                 		"initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
		  		}
		  		// Skips the update when the column already holds this reference, such as after
		  		// dbLoadInitValue linked it.
		  		if (!m_dbIsSetInitValue)
		  		{
			    	long otherId = initValue.dbGetId();
			    	java.sql.PreparedStatement query = accessor.getPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue");
			    	try
                	{
			    	    if (query == null)
				        {
				            // No statement found in cache, so add it
        				    query = accessor.createPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_PPortComSpec", 
         				                                              "ID", null, 
                            	                                      new String[] {"UnqueuedSenderComSpec_InitValue_ID"}));
                        }
        			    // Parameter 1 is the referenced value's id for the foreign-key column, and
        			    // parameter 2 is this row's id.
        			    query.setLong(1, otherId);
        			    query.setLong(2, m_dbId);
        				// Failures are queued instead of thrown, and the flag stays false, so a
        				// later save tries to write the column again.
        				dbExecuteUpdate(query);
    			        m_dbIsSetInitValue = true;
                	} catch (java.sql.SQLException e)
		        	{
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		    	} catch (TresosDBException e) {
    		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		    	}
		  		}
	  		}
      	}
  	}
	
	
	private void dbUnsetInitValue(IValueSpecification initValue)
	{
	    // NULL is written only when the column is known to be set; the flag is cleared afterwards
	    // in every case, including for transient objects.
	    if (dbIsPersistent() && m_dbIsSetInitValue)
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  		    synchronized (accessor)
  		    {
		        java.sql.PreparedStatement query = accessor.getPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue");
		        try 
		        {
		            if (query == null)
			    	{
			    	    // No statement found in cache, so add it
			    	    query = accessor.createPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_PPortComSpec", 
     				                                              "ID", null, 
    				                                              new String[] {"UnqueuedSenderComSpec_InitValue_ID"}));
                    }
  		            // The foreign-key column is cleared with an INTEGER-typed NULL.
  		            query.setNull(1, java.sql.Types.INTEGER);
  		            query.setLong(2, m_dbId);
  			        dbExecuteUpdate(query);
		        } catch (java.sql.SQLException e)
			    {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		    }
  		    }
	    }
	    m_dbIsSetInitValue = false;
	}
	
	
	protected void dbLoadInitValue(boolean recurse)
  	{	   	
      	if (dbIsPersistent())
      	{
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
  	  		synchronized (accessor)
  		    {
  	  			// The cache records per type, under slot 6 for this reference, whether the bulk
  	  			// load has run; with recurse false, later calls skip the query.
  	  			if ((recurse) || (!cache.isLoaded(dbGetType(), 6)))
  	  			{
  	  				// The same list builds the join's column list and is passed to the value
  	  				// loader, so its positions match the columns that loader reads.
  	  				List<String> dbLoadAttributesInitValue = Arrays.asList(new String[] { "shortName", "category", "uuid", "value_Boolean", "value_String", 
                                               "value_Integer", "value_String", "value_Float", "value_String" });
  	  			    java.sql.PreparedStatement query = accessor.getPreparedStatement("UnqueuedSenderComSpec_dbLoadInitValue");
  	  	        	try
	  	  	        {
  	  	        	    if (query == null)
	  	  	            {
	  	  	                // No statement found in cache, so add it
  	        	    	    query = accessor.createPreparedStatement("UnqueuedSenderComSpec_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", 
	 	  	                                                      "ID",
                                                                  "ValueSpecification_Type", "SWC_PPortComSpec", "ID", "UnqueuedSenderComSpec_InitValue_ID", 
                                                                  dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
	  	  	            }
  		                // The value loader fills this list with pairs of the owning spec's row id,
  		                // read from the join's last column, and the loaded value.
  		                List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
	  	  	            AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
	  	  	            // This instance's reference is cleared before relinking, so if the join
	  	  	            // finds no row for it, it ends with no init value.
	  	  	            m_initValue = null;
	  	  	            boolean isDbClassLoadUnqueuedSenderComSpec = false;
	  	  	            for (Pair<Long, IValueSpecification> referencedId : referencedIds)
	  	  	            {
	  	  	              	long id = referencedId.getFirst().longValue();
	  	  	              	IUnqueuedSenderComSpec other = (IUnqueuedSenderComSpec)cache.getEntity(dbGetType(), id);
	  	  	            	 // An owner not yet in the cache triggers a single load of all specs
	  	  	            	 // of this type, at most once per call, and the owner is then looked
	  	  	            	 // up again.
	  	  	            	 if ((other == null) && (!isDbClassLoadUnqueuedSenderComSpec))
	  	  	            	 {
	  	  	            		 dbClassLoadUnqueuedSenderComSpec(m_tresosDB, false);
	  	  	            		 isDbClassLoadUnqueuedSenderComSpec = true;
	  	  	            		 other = (IUnqueuedSenderComSpec)cache.getEntity(dbGetType(), id);
	  	  	            	 }
	  	  	            	 // The instanceof check also skips an owner that is still missing
	  	  	            	 // after the full load.
	  	  	            	 if (other instanceof UnqueuedSenderComSpec)
	  	  	            	 {
	  	  	            		 ((UnqueuedSenderComSpec)other).m_initValue = referencedId.getLast();
	  	  	            		 ((UnqueuedSenderComSpec)other).m_dbIsSetInitValue = true;
	  	  	            	 }
	  	  	            }
  	  	  	            // The type is marked loaded only when the query succeeds; after a queued
  	  	  	            // failure the next accessor call tries again.
  	  	  	            cache.setLoaded(dbGetType(), 6);
  	  	  	        } catch (TresosDBException e) {
  	  	  	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  	  	  	        }
  	  			}
  		    }
      	}
  	  	return;
  	}
	
	
	/**
	 * Writes the held reference into the column of a persistent spec; a null reference writes
	 * nothing, so the column keeps whatever it held.
	 */
	protected void dbSaveInitValue(int ref) throws TresosDBException
  	{
  	  	if (dbIsPersistent())
  	  	{
  	  	  	if (m_initValue != null)
  	  	  	{
  	  	  	  	dbSetInitValue(m_initValue, ref);
  	  	  	}
  	  	}
  	}
	
	  

  	/**
  	 * Lists the entity interfaces this type reports as possible parents.
  	 */
  	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class);
	}
	
	  
	@Override
  	public IClassEntity modelGetParent()
	{
		// The PPortPrototype reference is the only parent this class reports; without it,
		// modelGetParent gives null and dbSave skips its parent check.
		IClassEntity parent = (IClassEntity) getPPortPrototype();
		if (parent != null)
			return parent;
		return null;
	}
	
	@Override
  	public boolean modelHasParent()
  	{
		return modelGetParent() != null;
  	}

	
	@Override
  	public IClassEntity newInstance()
	{
		return new UnqueuedSenderComSpec();
	}
  	
  	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Only the current transmissionAcknowledge object, matched by identity, has a child name;
		// any other entity gives null.
		if (entity instanceof ITransmissionAcknowledgementRequest)
        {
			if (getTransmissionAcknowledge() == entity)
            {
            	return "transmissionAcknowledge";
			}
		}
		return null;
	}
	
	
		
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	
	private static List<String> s_modelChildNames = null;
	
	
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {"transmissionAcknowledge"});
 			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
		
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// The result holds at most one child, because transmissionAcknowledge is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
    	IClassEntity transmissionAcknowledge = (IClassEntity) getTransmissionAcknowledge();
    	if (transmissionAcknowledge != null)
    		results.add(transmissionAcknowledge);
		return results;
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Any name other than transmissionAcknowledge throws TresosDBException, and a null name
		// makes the string switch throw NullPointerException.
		switch(name)
		{
			case "transmissionAcknowledge":                                                                                                                                                                
	  	  		IClassEntity transmissionAcknowledge = (IClassEntity) getTransmissionAcknowledge();
	  	  		if (transmissionAcknowledge != null)
	      			results.add(transmissionAcknowledge);
				return results;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}



	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "transmissionAcknowledge":                                                                                                                                                             
				if (!(child instanceof ITransmissionAcknowledgementRequest))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
				// Setting the child replaces any existing transmissionAcknowledge, since the slot
				// holds one value.
				setTransmissionAcknowledge((ITransmissionAcknowledgementRequest)child);
				return;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "transmissionAcknowledge":                                                                                                                                                             
				if (!(child instanceof ITransmissionAcknowledgementRequest))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
				// The passed child is only type-checked; whichever request is currently set is
				// cleared.
				setTransmissionAcknowledge(null);
				return;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}



	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			case "transmissionAcknowledge":                                                                                                                                                                 
				return true;
							
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "transmissionAcknowledge":                                                                                                                                                                 
				return false;
				
				
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "transmissionAcknowledge":                                                                                                                                               
				return false;
	
	
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			// The only child is unordered, so sorting always throws, for a known name as well as
			// an unknown one.
			case "transmissionAcknowledge": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	private static List<String> s_modelReferenceNames = null;

	
  	public Class<?> modelGetChildType(String name)
  	{
  	  	switch(name)
  	  	{
  	  	  	case "transmissionAcknowledge":                                              
  	  	  		return ITransmissionAcknowledgementRequest.class;
				
				
  	  	  	default:
  	  	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  	  	}
  	}
  	
  	
  	@Override
  	public List<String> modelGetReferenceNames()
  	{
  	  	// Built on first use and then shared by all instances; the order matches
  	  	// modelGetReferences.
  	  	if (s_modelReferenceNames == null)
  	  	{
  	    	List<String> modelReferenceNames = 
  	        Arrays.asList(new String[] {"dataElement", "initValue"});
  	    	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  	  	}
	  	return  s_modelReferenceNames;
	}
	
  	  
  	public List<IClassEntity> modelGetReferences()
  	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
    	// Each getter is called twice, and for initValue both calls go through the lazy load and
    	// the stale-value check.
    	if (getDataElement() != null)
      		results.add((IClassEntity)getDataElement());
        
    	if (getInitValue() != null)
      		results.add((IClassEntity)getInitValue());
    
		return results;
  	}
	
	
	  
	@Override
  	public List<IClassEntity> modelGetReferences(String name)
  	{
  		List<IClassEntity> results = new LinkedList<IClassEntity>();
  		
  		// Returns an empty list when the named reference is unset, and throws only for unknown
  		// names.
  		switch(name)
		{
			case "dataElement":                                                          
				if (getDataElement() != null)
					results.add((IClassEntity)getDataElement());
    	  		break;
                  
			case "initValue":                                                          
				if (getInitValue() != null)
					results.add((IClassEntity)getInitValue());
    	  		break;
                  
				
			  		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	  
	
  	@Override
  	public boolean modelIsReferenceAtpSplitable(String name)
  	{
  		switch(name)
		{
			case "dataElement":                                                             
				return false;
            	

			case "initValue":                                                             
				return false;
            	

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
  	}
	
  	 
  	/**
  	 * Both references report true here, and both report false for being splitable or ordered.
  	 */
  	@Override
  	public boolean modelIsReferenceAutosarOrig(String name)
  	{
  		switch(name)
		{
			case "dataElement":                                                             
				return true;
            	

			case "initValue":                                                             
				return true;
            	

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
  	}
	

  	@Override
  	public boolean modelIsReferenceOrdered(String name)
  	{
  		switch(name)
		{
			
			case "dataElement": 
				return false;
      		
			case "initValue": 
				return false;
      		
            			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
  	}
  	
  	
  	
	/**
	 * Neither reference is ordered, so sorting always throws, with a message that calls it a
	 * containment reference.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "dataElement": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			
			case "initValue": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}  
  	
  	  
	@Override
  	public void modelAddReference(String name, IClassEntity ref)
  	{
		switch(name)
		{
			case "dataElement":                                              
				if (!(ref instanceof IDataElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				// Adding a reference replaces the current one, because both references are
				// single-valued.
				setDataElement((IDataElementPrototype)ref);
				break;
  	  		
  	  		
    	
			case "initValue":                                              
				if (!(ref instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				setInitValue((IValueSpecification)ref);
				break;
  	  		
  	  		
    	
			
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	  
	@Override
   	public void modelRemoveReference(String name, IClassEntity ref)
   	{
   	  	switch(name)
   	  	{
			case "dataElement":                                              
				if (!(ref instanceof IDataElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				// The passed reference is only type-checked; the current value is cleared whatever
				// it is.
				setDataElement(null);
				break;
  	  		
  	  		
				

			case "initValue":                                              
				if (!(ref instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				setInitValue(null);
				break;
  	  		
  	  		
    	
				
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	  
	@Override
   	public boolean modelIsSingleValueReference(String name)
   	{
   		switch(name)
   		{
			
			case "dataElement":                                                 
				return true;
      		
    				
			case "initValue":                                                 
				return true;
      		
    				
  	  	  	default:
  	  	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  	  	}
  	}
	
		  
	
	private static List<String> s_modelAttributeNames = null;

	
	public Class<?> modelGetReferenceType(String name)
  	{
  	  	switch(name)
  	  	{
  	  	  	case "dataElement":                                              
  	  	  		return IDataElementPrototype.class;
				
				
  	  	  	case "initValue":                                              
  	  	  		return IValueSpecification.class;
				
				
  	  	  	default:
  	  	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  	  	}
  	}

	
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// Attribute names in the same order that modelGetAttributes returns their values.
			List<String> modelAttributeNames = Arrays.asList(new String[] {"usesEndToEndProtection", "canInvalidate"});
 			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list is empty when the attribute is invalid and otherwise holds one Boolean.
		List<Object> results = new LinkedList<Object>();
    	switch(name)
    	{
    		case "usesEndToEndProtection": 
      			if (isUsesEndToEndProtectionValid())
          			results.add(Boolean.valueOf(getUsesEndToEndProtection()));
      			break;
      			
    		case "canInvalidate": 
      			if (isCanInvalidateValid())
          			results.add(Boolean.valueOf(getCanInvalidate()));
      			break;
      			
        	default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   
      	}
      	return results;
	}

	
	
	/**
	 * Values carry no names: if usesEndToEndProtection is invalid and canInvalidate holds true,
	 * the result is just [true] at index 0.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isUsesEndToEndProtectionValid())
    		results.add(Boolean.valueOf(getUsesEndToEndProtection()));
    	if (isCanInvalidateValid())
    		results.add(Boolean.valueOf(getCanInvalidate()));
    	return results;
	}
	
	

	@Override
   	public void modelAddAttribute(String name, Object value)
   	{
	  	switch (name) {
	  		
	  		  
    		case "usesEndToEndProtection":                                                              
    			// The value is cast to Boolean and unboxed, so null gives a NullPointerException
    			// and a non-Boolean a ClassCastException.
    			setUsesEndToEndProtection((Boolean)value);  	  	  		
    			break;
    	
    	
    		case "canInvalidate":                                                              
    			setCanInvalidate((Boolean)value);  	  	  		
    			break;
    	
    	
    		default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	
	@Override
  	public void modelRemoveAttribute(String name, Object value)
  	{
		switch (name) {
	  		
    	  	case "usesEndToEndProtection":                                              
    	  		// The passed value is ignored; the attribute is marked invalid and, for a
    	  		// persistent object, saved as NULL.
    	  		setUsesEndToEndProtectionInvalid();
		        break;
		    
    	
    	  	case "canInvalidate":                                              
    	  		setCanInvalidateInvalid();
		        break;
		    
    	
    	  	default:
		    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	
	@Override
  	public boolean modelIsSingleValueAttribute(String name)
  	{
  		switch(name)
   		{
  	  	  		
  	  		
    		case "usesEndToEndProtection":                                              
  	  			return true;	
    		
    	 		
    		case "canInvalidate":                                              
  	  			return true;	
    		
    	 		
  	  	  		
  	  	  	default:
  	  	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  	  	}
  	}
	
	
	public Class<?> modelGetAttributeType(String name)
	{
	  	switch(name)
	  	{
	  	  		
	  	  		
	  	  	case "usesEndToEndProtection":                                                        
      			// Reports the primitive type, although modelGetAttribute returns boxed Boolean
      			// values.
      			return boolean.class;
      			
	  	    	
	  	  	case "canInvalidate":                                                        
      			return boolean.class;
      			
	  	    	
	  	  		
	  	  	default:
	  	  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	  	}
	}
	
	
	
	@Override
  	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  	{
  		// Verification only reports that it is not supported for this class, and does nothing when
  		// status is null.
  		if (status != null)
  		    status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(UnqueuedSenderComSpec.class.getName()));
  	}
  	
  	
  	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions come from the registry, keyed by the factory's model type
		// and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnqueuedSenderComSpec");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnqueuedSenderComSpec", attributeName);
	}

}
