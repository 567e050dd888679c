package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/** 
 * Sender component communication specification.
 */
public abstract class AbstractSenderComSpec extends AbstractPPortComSpec implements IPersistentEntity, ISenderComSpec, IConstants, IModelElementNames
{
	/**
	 * See {@link IPersistentEntity#dbSetTresosDB(TresosDB)}.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Nothing is done for the same database, which stops repeated propagation to the child.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only the owned child follows this entity into the new database. dataElement is a plain
		// reference and is left as is.
		if (m_transmissionAcknowledge != null)
			((AbstractARObject)m_transmissionAcknowledge).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all instances of AbstractSenderComSpec and subtypes
	 * from database.
	 * @param tresosDB The TresosDB
	 * @param recurse Recursive "load" flag.
	 * @return A {@link LinkedHashSet} of persistent entities.
	 * @throws TresosDBException Thrown if an error occurs during insert, delete or update operations.
	 */
	public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
	  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	  // The statement is cached in the accessor under this name and built only on first use.
	  PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSenderComSpec_selectIds");
	  if (selectIds == null) {
		  selectIds = accessor.createPreparedStatement("AbstractSenderComSpec_selectIds",
		    accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
	  }
		// Null attributes means every row is built with the (TresosDB, long) constructor.
		return dbClassLoadAbstractSenderComSpec(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Load an AbstractSenderComSpec of a subtype from the database
	 * by its database ID.
	 * @param tresosDB The TresosDB
	 * @param id Database ID of the entity to return.
	 * @param recurse Recursive "load" flag.
	 * @return The loaded entity.
	 * @throws TresosDBException Thrown if an error occurs during insert, delete or update operations.
	 */
	public static ISenderComSpec dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
	  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSenderComSpec_selectClassById",
      accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderComSpec> loadedClasses = dbClassLoadAbstractSenderComSpec(tresosDB, selectClassById, null, recurse);
		// A failed or empty query gives null. If several rows match, the first in result order is
		// returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load all instances of AbstractSenderComSpec and subtypes by invoking
	 * a user-defined prepared statement query.
	 * @param tresosDB The TresosDB
	 * @param statement The prepared statement providing the result set from which to create the entities.
	 * @param attributes Optional list of attribute columns that are provided by the statement.
	 * @param recurse Recursive "load" flag.
	 * @return A {@link LinkedHashSet} of persistent entities.
	 */
  public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse)
  {
    return dbClassLoadAbstractSenderComSpec(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all instances of AbstractSenderComSpec and subtypes by invoking
   * a user-defined prepared statement query.
   * @param tresosDB The TresosDB
   * @param statement The prepared statement providing the result set from which to create the entities.
   * @param attributes Optional list of attribute columns that are provided by the statement.
   * @param recurse Recursive "load" flag.
   * @param referingIds List of pairs of referencing ID and generated entity.
   * @return A {@link LinkedHashSet} of persistent entities.
   */
  public static LinkedHashSet<ISenderComSpec> dbClassLoadAbstractSenderComSpec(TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long,ISenderComSpec>> referingIds)
  {
    LinkedHashSet<ISenderComSpec> classes = new LinkedHashSet<ISenderComSpec>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading the result set is serialized on the accessor. Recursive loading below runs only
      // after the lock is released and the result set closed.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Failures are queued, not thrown. The caller gets an empty set and can tell it from a
          // true empty result only through the queued error.
          return classes;
        }
        if (result == null)
          return classes;
        // When the caller collects referencing IDs, the query puts the owner's ID in its last
        // column, so the column count doubles as that column's index. Otherwise -1 is kept and
        // never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISenderComSpec o = dbClassLoadCreateClassAbstractSenderComSpec(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long,ISenderComSpec>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced entities are loaded only after every row has been built, so all owners are
      // already cached when their references are resolved.
      if (recurse)
        for (ISenderComSpec o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
	
	/**
	 * Create (check if created) a class AbstractSenderComSpec and
	 * subtypes for the current row in the result set of a user-defined
	 * prepared statement query.
	 * @param tresosDB The TresosDB
	 * @param result The result set.
	 * @param attributes List of attribute columns provided by the select statement.
	 * @return The (new) created entity.
	 */
	@SuppressWarnings("unchecked")
	private static ISenderComSpec dbClassLoadCreateClassAbstractSenderComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 holds the ID and column 2 the type discriminator, in the order the select
			// builders use.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = (Class<?>)tresosDB.getFactory().getClass(discriminator);
			// A row whose discriminator maps to no class, or to a class that is not a sender com
			// spec, gives null, and the caller skips it.
			if (type == null || !ISenderComSpec.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by AbstractPPortComSpec, so a row already loaded through the
			// parent type gives back the same instance, not a duplicate.
			ISenderComSpec o = (ISenderComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
			if (o == null) {
				try {
					// Without attribute columns the (TresosDB, long) constructor is used. With
					// them, the (TresosDB, long, ResultSet, List) constructor reads the extra
					// columns from the current row. A subtype lacking the matching public
					// constructor ends in IllegalStateException.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISenderComSpec)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISenderComSpec)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached right away, so later rows or lookups with the
					// same ID reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * See {@link IPersistentEntity#dbLoadReferenced()}.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadTransmissionAcknowledge(false);
	}
	
	/**
	 * See {@link IPersistentEntity#dbDelete()}.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent entity has no row, so nothing is unlinked or deleted.
		if (!dbIsPersistent())
			return;
	
		// References are unlinked before the row is deleted. Unsetting transmissionAcknowledge
		// goes through the child.
		unsetAllTransmissionAcknowledge();
		unsetAllDataElement();
		unsetAllPPortPrototype();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    	return;
    dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// An existing outer transaction is joined. Begin, commit and rollback happen only when
		// this method opened the transaction itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try
			{
		    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSenderComSpec_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractSenderComSpec_removeSingleAttributes",
            accessor.deleteRowById("SWC_PPortComSpec", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
			  accessor.executeUpdate(removeSingleAttributes);
		  }
		  catch(TresosDBException e)
      {
		    // A failed delete is queued, and the transaction is still committed.
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Rollback runs only if this method opened the transaction and it is still open, which
			// happens when an SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		// The entity leaves the cache even when the delete failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// mark this model element as not persistent
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * See {@link IPersistentEntity#dbGetFactory()}.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	private IDataElementPrototype m_dataElement = null;
	private ITransmissionAcknowledgementRequest m_transmissionAcknowledge = null;
	
	/** 
	 * Sets the value of the 'dataElement' reference. This method is provided for
	 * compatibility reasons. Use the getter/setter access for the property of type
	 * {@link IDataElementPrototype}.
     * 
	 * @param dataElement The target value, see {@link IDataElementPrototype}.
	 * @throws TresosDBException Thrown if an error occurs during insert, update or delete operations in database.
	 * <br><br>
	 * Required entity reference: <b>DataElement</b>, type <b>DataElementPrototype</b>
	 */
	protected void setDataElement_(IDataElementPrototype dataElement)
	{
      setDataElement(dataElement);
	}
	
	/** 
	 * Returns the reference 'dataElement', see {@link IDataElementPrototype}.
	 * This method is provided for compatibility reasons. Use the getter/setter access 
     * for the property of type {@link IDataElementPrototype}. <br><br>
	 * Required entity reference: <b>DataElement</b>, type <b>DataElementPrototype</b>
	 */
	protected DataElementPrototype getDataElement_()
	{
	  // Loading comes first, and the check may then clear a reference to an entity that is no
	  // longer persistent.
	  dbLoadDataElement(false);
	  checkDataElement();
		return (DataElementPrototype)m_dataElement;
	}
	
	/** 
	 * Sets the value of the 'dataElement' reference.
	 * @param dataElement The target value, see {@link IDataElementPrototype}.
	 * @throws TresosDBException Thrown if an error occurs during insert, update or delete operations in database.
	 * <br><br>
	 * Required entity reference: <b>DataElement</b>, type <b>DataElementPrototype</b>
	 */
	@Override
	public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
	  dbLoadDataElement(false);
		// Comparison is by identity, so setting the same instance again writes nothing.
		if (m_dataElement == dataElement)
			return;
		checkSetDataElement(dataElement);
		// The old reference is cleared in the database before the new one is written.
		if (m_dataElement != null) dbUnsetDataElement(m_dataElement);
		m_dataElement = dataElement;
		if (m_dataElement != null) dbSetDataElement(m_dataElement);
	}
  
	private void checkSetDataElement(IDataElementPrototype dataElement) throws TresosDBException 
	{
		if (dataElement == null)
			return;
		// Only a reference between two entities that both belong to different databases is
		// rejected. A non-persistent entity on either side is accepted.
		if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllDataElement() throws TresosDBException
  {
		setDataElement(null);
  }
  
	/** 
	 * Returns the reference 'dataElement', see {@link IDataElementPrototype}.
	 * <br><br>
	 * Required entity reference: <b>DataElement</b>, type <b>DataElementPrototype</b>
	 * @return The referenced entity, see {@link IDataElementPrototype}.
	 */
	@Override
	public IDataElementPrototype getDataElement() throws TresosDBException
	{
	  dbLoadDataElement(false);
	  checkDataElement();
		return m_dataElement;
	}
	
	/** 
	 * Validates whether the reference 'dataElement' is set or not.
	 * @return True if reference was set or false otherwise, see {@link IDataElementPrototype}.<br><br>
	 * Required entity reference: <b>DataElement</b>, type <b>DataElementPrototype</b>
	 */
	@Override
	public boolean isDataElementValid() throws TresosDBException
	{
	  dbLoadDataElement(false);
	  checkDataElement();
		return m_dataElement != null;
	}
	
	/** 
	 * Returns the information whether the reference 'dataElement' is optional.
	 * @return Always false (non-optional).
	 * <br><br>
	 * Required entity reference: <b>DataElement</b>, type <b>DataElementPrototype</b>
	 */
	@Override
	public boolean isDataElementOptional()
  {
		return false;
  }
  
  private void checkDataElement() throws TresosDBException
  {
    // A target that is no longer persistent is dropped through setDataElement(null), which also
    // clears the column when it was written.
    if (dbIsPersistent() && m_dataElement != null) {
      if (!m_dataElement.dbIsPersistent())
        setDataElement(null);
    }
  }
  
	private void dbSetDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetDataElement = false;
	
	private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// dataElement is a plain reference, not an owned child, so it is never saved here.
				// It must already be persistent, or this throws.
				if (!dataElement.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSenderComSpec", "dataElement", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
				// The flag stops a second write of the same reference. When the element is
				// replaced, setDataElement calls dbUnsetDataElement first, which clears the flag
				// so the new value is written.
				if (!m_dbIsSetDataElement) {
					long otherId = dataElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetDataElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetDataElement",
							  accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {"SenderComSpec_DataElement_ID"}));
						}
						// Parameter 1 is the new SenderComSpec_DataElement_ID value and parameter
						// 2 the ID of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDataElement = true;
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
  
	private void dbUnsetDataElement(IDataElementPrototype dataElement)
  {
    if (dbIsPersistent() && m_dbIsSetDataElement) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // This reuses the statement cached by dbSetDataElement. The SQL is the same, but NULL is
        // bound in place of the target ID.
        PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetDataElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetDataElement",
              accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] {"SenderComSpec_DataElement_ID"}));
          }
          
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared even when this entity is not persistent or the update failed.
    m_dbIsSetDataElement = false;
  }
	
	/**
	 * Initialize/load reference dataElement.
	 * @param recurse Recursive initialization/loading of child entities referenced by dataElement.
	 */
	protected void dbLoadDataElement(boolean recurse)
	{
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per type, not per instance, with slot 2 for dataElement. One
        // query fills the reference for every cached sender com spec of this type, so later
        // non-recursive calls return here.
        if (!recurse && cache.isLoaded(dbGetType(), 2))
          return;
        
        // These attribute columns are selected with each ID and handed to the DataElementPrototype
        // constructor.
        List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] {"category", "shortName", "uuid", "isQueued"});
        
        PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadDataElement");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadDataElement",
              accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_PPortComSpec", "ID", "SenderComSpec_DataElement_ID", 
                dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
          }
        
          List<Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long,IDataElementPrototype>>();
          // Each pair holds the owning sender com spec's ID and the loaded element.
          DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
          
          // Only this instance is reset. Other instances change only if a row names them, and this
          // one stays null when no row refers to it.
          m_dataElement = null;
          boolean isDbClassLoadAbstractSenderComSpec = false;
          for (Pair<Long,IDataElementPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one bulk, non-recursive load of all sender
            // com specs, then a retry. The flag caps this at one bulk load per call, so later
            // missing owners are just skipped.
            if (other == null && !isDbClassLoadAbstractSenderComSpec) {
              dbClassLoadAbstractSenderComSpec(m_tresosDB, /*recurse=*/false);
              isDbClassLoadAbstractSenderComSpec = true;
              other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
            }
            // instanceof also filters out owners still missing after the bulk load.
            if (other instanceof AbstractSenderComSpec) {
              ((AbstractSenderComSpec)other).m_dataElement = referencedId.getLast();
              ((AbstractSenderComSpec)other).m_dbIsSetDataElement = true;
            }
          }
          // The type is marked loaded only after the results are handed out. On an exception the
          // flag stays unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 2);
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
	}
	
	/**
	 * Persist reference dataElement to database.
	 * @param ref Flag specifying if child entities or only references should/must be updated/added.
	 */
	protected void dbSaveDataElement(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_dataElement != null)
			dbSetDataElement(m_dataElement, ref);
	}
	
	/** 
	 * Sets the value of the 'transmissionAcknowledge' reference. This method is provided
	 * for compatibility reasons. Use the getter/setter access for the property of type
	 * {@link ITransmissionAcknowledgementRequest}.
     * 
	 * @param transmissionAcknowledge The target value, see {@link ITransmissionAcknowledgementRequest}.
	 * @throws TresosDBException Thrown if an error occurs during insert, update or delete operations in database.
	 * <br><br>
	 * Optional child entity reference: <b>TransmissionAcknowledge</b>, type <b>TransmissionAcknowledgementRequest</b>
	 */
	protected void setTransmissionAcknowledge_(ITransmissionAcknowledgementRequest transmissionAcknowledge)
  {
    setTransmissionAcknowledge(transmissionAcknowledge);
  }
	
	/** 
	 * Returns the reference 'transmissionAcknowledge', see {@link ITransmissionAcknowledgementRequest}.
	 * This method is provided for compatibility reasons. Use the getter/setter access 
     * for the property of type {@link ITransmissionAcknowledgementRequest}. <br><br>
	 * Optional child entity reference: <b>TransmissionAcknowledge</b>, type <b>TransmissionAcknowledgementRequest</b>
	 */
	protected TransmissionAcknowledgementRequest getTransmissionAcknowledge_()
  {
	  dbLoadTransmissionAcknowledge(false);
    return (TransmissionAcknowledgementRequest)m_transmissionAcknowledge;
  }
	
	/** 
	 * Sets the value of the 'transmissionAcknowledge' reference.
	 * @param transmissionAcknowledge The target value, see {@link ITransmissionAcknowledgementRequest}.
	 * @throws TresosDBException Thrown if an error occurs during insert, update or delete operations in database.
	 * <br><br>
	 * Optional child entity reference: <b>TransmissionAcknowledge</b>, type <b>TransmissionAcknowledgementRequest</b>
	 */
	@Override
	public void setTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException
	{
	  dbLoadTransmissionAcknowledge(false);
		if (m_transmissionAcknowledge == transmissionAcknowledge)
			return;
		checkSetTransmissionAcknowledge(transmissionAcknowledge);
		// Linking is done through the child, which gets this entity as its sender com spec, or
		// null on unset. A null argument reaches this line only if a child is set, because equal
		// values returned above.
		if (transmissionAcknowledge == null) {
			((TransmissionAcknowledgementRequest)m_transmissionAcknowledge).nonRecursiveSetSenderComSpec(null);
		}
		else {
			((TransmissionAcknowledgementRequest)transmissionAcknowledge).nonRecursiveSetSenderComSpec(this);
		}
	}
	
	/**
	 * Internal non-recursive low level method for setting the reference.
	 * For internal use only - use {@link #setTransmissionAcknowledge} for external set operations.
	 */
	public void nonRecursiveSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException
	{
	  dbLoadTransmissionAcknowledge(false);
	  if (m_transmissionAcknowledge == transmissionAcknowledge)
	    return;
	  // Only a non-null value is written. Since the foreign key sits in the child's row, clearing
	  // the field here writes nothing.
	  m_transmissionAcknowledge = transmissionAcknowledge;
	  if (m_transmissionAcknowledge != null)
	    dbSetTransmissionAcknowledge(m_transmissionAcknowledge);
	}

	private void checkSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException 
	{
		if (transmissionAcknowledge == null)
			return;
		// A child that is already persistent but has no parent counts as a root entity and is
		// rejected.
		IClassEntity parent = ((IClassEntity)transmissionAcknowledge).modelGetParent();
		if (transmissionAcknowledge.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && transmissionAcknowledge.dbGetTresosDB() != null && dbGetTresosDB() != transmissionAcknowledge.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllTransmissionAcknowledge() throws TresosDBException
  {
		setTransmissionAcknowledge(null);
  }
  
	/** 
	 * Returns the reference 'transmissionAcknowledge', see {@link ITransmissionAcknowledgementRequest}.
	 * <br><br>
	 * Optional child entity reference: <b>TransmissionAcknowledge</b>, type <b>TransmissionAcknowledgementRequest</b>
	 * @return The referenced entity, see {@link ITransmissionAcknowledgementRequest}  or null if reference was not set.
	 */
	@Override
	public ITransmissionAcknowledgementRequest getTransmissionAcknowledge() throws TresosDBException
	{
	  dbLoadTransmissionAcknowledge(false);
		return m_transmissionAcknowledge;
	}
	
	/** 
	 * Validates whether the reference 'transmissionAcknowledge' is set or not.
	 * @return True if reference was set or false otherwise, see {@link ITransmissionAcknowledgementRequest}.<br><br>
	 * Optional child entity reference: <b>TransmissionAcknowledge</b>, type <b>TransmissionAcknowledgementRequest</b>
	 */
	@Override
	public boolean isTransmissionAcknowledgeValid() throws TresosDBException
	{
	  dbLoadTransmissionAcknowledge(false);
		return m_transmissionAcknowledge != null;
	}
	
	/** 
	 * Returns the information whether the reference 'transmissionAcknowledge' is optional.
	 * @return Always true (optional).
	 * <br><br>
	 * Optional child entity reference: <b>TransmissionAcknowledge</b>, type <b>TransmissionAcknowledgementRequest</b>
	 */
	@Override
	public boolean isTransmissionAcknowledgeOptional()
  {
		return true;
  }
	
	private void dbSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException
	{
		dbSetTransmissionAcknowledge(transmissionAcknowledge, DB_SAVE_BOTH);
	}
	
	private void dbSetTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge, int ref) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not yet persistent is saved first so it has an ID to link. With
				// ref 2 an already persistent child is saved again. The default ref 3 saves only
				// new children.
				if (!transmissionAcknowledge.dbIsPersistent())
				  ((IPersistentEntity)transmissionAcknowledge).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)transmissionAcknowledge).dbSave(m_tresosDB, ref);
				long otherId = transmissionAcknowledge.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbSetTransmissionAcknowledge");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSenderComSpec_dbSetTransmissionAcknowledge",
						  accessor.createUpdateRow("SWC_TransmissionAcknowledgementRequest", "ID", null, new String[] {"TransmissionAcknowledgementRequest_SenderComSpec_ID"}));
					}
					// The foreign key lives in the child's table. Parameter 1 writes this ID into
					// the child's row, and parameter 2 selects that row by the child's ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Initialize/load reference transmissionAcknowledge.
	 * @param recurse Recursive initialization/loading of child entities referenced by transmissionAcknowledge.
	 */
	protected void dbLoadTransmissionAcknowledge(boolean recurse)
	{
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 3 of the per-type loaded flags belongs to transmissionAcknowledge.
        if (!recurse && cache.isLoaded(dbGetType(), 3))
          return;
        
        List<String> dbLoadAttributesTransmissionAcknowledge = Arrays.asList(new String[] {"timeout"});
        
        PreparedStatement query = accessor.getPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionAcknowledge");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractSenderComSpec_dbLoadTransmissionAcknowledge",
            accessor.createSelectRow("SWC_TransmissionAcknowledgementRequest", "ID", null,
              "TransmissionAcknowledgementRequest_SenderComSpec_ID", dbLoadAttributesTransmissionAcknowledge.toArray(new String[dbLoadAttributesTransmissionAcknowledge.size()])));
          }
          
          List<Pair<Long,ITransmissionAcknowledgementRequest>> referencedIds = new ArrayList<Pair<Long,ITransmissionAcknowledgementRequest>>();
          TransmissionAcknowledgementRequest.dbClassLoadTransmissionAcknowledgementRequest(m_tresosDB, query, dbLoadAttributesTransmissionAcknowledge, recurse, referencedIds);
          
          m_transmissionAcknowledge = null;
          boolean isDbClassLoadAbstractSenderComSpec = false;
          for (Pair<Long,ITransmissionAcknowledgementRequest> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ISenderComSpec other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractSenderComSpec) {
              dbClassLoadAbstractSenderComSpec(m_tresosDB, /*recurse=*/false);
              isDbClassLoadAbstractSenderComSpec = true;
              other = (ISenderComSpec)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof AbstractSenderComSpec) {
              ((AbstractSenderComSpec)other).m_transmissionAcknowledge = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 3);
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
	}
	
	/**
	 * Persist reference transmissionAcknowledge to database.
	 * @param ref Flag specifying if child entities or only references should/must be updated/added.
	 */
	protected void dbSaveTransmissionAcknowledge(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_transmissionAcknowledge != null)
			dbSetTransmissionAcknowledge(m_transmissionAcknowledge, ref);
	}
	
	/**
	 * See {@link IEntity#getParentTypes()}.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class });
	}

	/**
	 * See {@link IClassEntity#modelGetParent()}.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity)getPPortPrototype();
		if (parent != null)
			return parent;
		return null;
	}
	
	/**
	 * See {@link IClassEntity#modelHasParent()}.
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

    /**
     * See {@link IEntity#verify(IVerifier, boolean, APIOperationStatus)}.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
    {
        // verify SenderComSpec
        if (verifier instanceof AbstractVerifier) {
            // Common checks of the super type run first, then the sender checks, and the child
            // only when recursive.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifySenderComSpec(this, status);
            if (recursive) {
                // verify TransmissionAcknowledge
                if (getTransmissionAcknowledge() != null)
                    getTransmissionAcknowledge().verify(verifier, true, status);
            }
        }
        // error handling if verifier not compatible
        else if (verifier == null) {
            // With no status object, a missing verifier goes unreported.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractSenderComSpec"));
            }
        }
        else {
            if (status != null) {
              status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                  verifier.getClass().getName(), 
                  "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractSenderComSpec"));
            }
        }
        
    }
}
