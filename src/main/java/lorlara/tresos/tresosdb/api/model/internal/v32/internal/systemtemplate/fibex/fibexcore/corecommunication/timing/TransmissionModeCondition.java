/*
 * Keeps one transmission mode condition in step with its database rows and exposes its parts to
 * generic model code. The condition has its own row in SYS_TransmissionModeCondition. It links to
 * three other entities: a contained data filter, a single signal-to-IPdu mapping reference and a
 * parent transmission mode declaration. Each getter first calls the matching dbLoad method, which
 * runs one class-wide query per relation and fills that field on every cached instance, then marks
 * the relation loaded in the entity cache. dbSave inserts the row before writing the links, and
 * dbDelete unsets the filter, reference and parent before removing the row. The model* methods
 * answer reflective queries: the one child name "dataFilter", the one reference name
 * "signalInIPdu", and no attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.AbstractDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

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
 * A persistent entity is one whose m_tresosDB and m_dbId are set. A transient one has neither and
 * writes nothing until it is saved or gets a parent.
 */
public class TransmissionModeCondition
 extends AbstractARObject
 implements IPersistentEntity, ITransmissionModeCondition, IConstants, IModelElementNames
{
	/**
	 * Builds a detached, transient instance. newInstance returns objects made this way.
	 */
	public TransmissionModeCondition() {}
	
	/**
	 * Returns the public interface type. dbGetType instead returns the implementation class, and
	 * that class is the key the entity cache uses for instances and for loaded-relation flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ITransmissionModeCondition.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return TransmissionModeCondition.class;
	}

	/**
	 * Binds the object to a database and row id, then runs dbLoad. The load fails with an
	 * exception if the id is negative or the database is null.
	 */
	@Deprecated
	public TransmissionModeCondition(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same as the id constructor, but passes the current result row and attribute list to dbLoad.
	 * The class loader uses it when a query already selected attribute columns.
	 */
	@Deprecated
	public TransmissionModeCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Moves this entity, and its data filter with it, to another database handle. Returning early
	 * when the handle is unchanged stops repeated propagation to the filter.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			// already set
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		// The filter is contained in this entity, so it must share its database. It is cast to
		// AbstractARObject to reach the same method.
		if (m_dataFilter != null)
		{
			((AbstractARObject) m_dataFilter).dbSetTresosDB(tresosDB);
		}
	}

	
	/**
	 * Loads every TransmissionModeCondition row in the database. The select-ids statement is
	 * cached on the accessor under a fixed name, so it is built only once per accessor.
	 */
	public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    PreparedStatement selectIds = accessor.getPreparedStatement(
	  			"TransmissionModeCondition_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TransmissionModeCondition_selectIds",
				accessor.createSelectIds("SYS_TransmissionModeCondition", "ID", null, null));
		}

		// Passes null attributes, so each new instance is built through the id constructor rather
		// than from result columns.
		return dbClassLoadTransmissionModeCondition(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the single row with the given id. It returns null if binding the id fails or no row
	 * matches; binding errors are queued on the database, not thrown.
	 */
	public static ITransmissionModeCondition dbClassLoadTransmissionModeCondition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the set loader, this asks the accessor to create the named statement on every
		// call instead of looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
		  		"TransmissionModeCondition_selectClassById", accessor.createSelectRowById("SYS_TransmissionModeCondition", "ID", null, null));
		try	{
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransmissionModeCondition> loadedClasses = dbClassLoadTransmissionModeCondition(tresosDB, selectClassById, null, recurse);
		
		// The loader returns a set that may be empty, so the first element is taken only when one
		// exists; otherwise the result is null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTransmissionModeCondition(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * The core loader. It runs the statement under the accessor lock and turns each row into a
	 * cached instance. When referingIds is given, it also records, for each row, the value in the
	 * last column paired with the entity built from that row. Failures are queued on the database
	 * and whatever was collected so far is returned, so callers never get null from this method.
	 */
	public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(TresosDB tresosDB,
	  PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITransmissionModeCondition>> referingIds)
	{
		LinkedHashSet<ITransmissionModeCondition> classes =
	  				new LinkedHashSet<ITransmissionModeCondition>();
	  	try
	  	{
	  	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	  		// The accessor lock serialises the query and the reading of its results with the other
	  		// database work in this class, which locks the same accessor.
	  		synchronized (accessor)
	  		{
		  		ResultSet result = null;
				try {
			  		result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
			  	if (result == null)
			  	{
			  	    return classes;
			  	}
       			// Used as a 1-based column index, so the last column holds the referring id. For
       			// example, a four-column result reads getLong(4) on each row. It is -1 and never
       			// read when referingIds is null.
       			int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			  	while (result.next())
			  	{
					ITransmissionModeCondition o =
		  					dbClassLoadCreateClassTransmissionModeCondition(tresosDB, result, attributes);
					// A null means building this row failed and the error is already queued, so
					// the row is skipped and the rest are still read.
					if (o == null)
					{
						continue;
					}
		  			classes.add(o);
		  			if (referingIds != null)
		  			{
		  				referingIds.add(new Pair<Long, ITransmissionModeCondition>(new Long(result.getLong(columns)), o));
		  			}
			  	}
			  	result.close();
	  		}
			
			// Referenced entities load after the lock is released, and only when asked. With
			// recurse false the returned objects load their links lazily on first access.
			if (recurse)
		  	{
		  		for (ITransmissionModeCondition o : classes)
		  		{
					((IPersistentEntity) o).dbLoadReferenced();
		  		}
		  	}
		  	
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	    return classes;
	}

	/**
	 * Returns the cached instance for the id in column 1 when one exists, so each row maps to a
	 * single object per accessor. Otherwise it builds a new instance and registers it in the
	 * cache.
	 */
	private static ITransmissionModeCondition dbClassLoadCreateClassTransmissionModeCondition(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITransmissionModeCondition o = (ITransmissionModeCondition) accessor.getPersistentEntityCache().getEntity(TransmissionModeCondition.class, id);
			if (o == null)
			{
				// A null attribute list means the statement selected no attribute columns, so the
				// instance loads itself by id. Otherwise it reads the given columns from the
				// current row.
				if (attributes == null)
				{
					o = new TransmissionModeCondition(tresosDB, id);
				}
				else
				{
					o = new TransmissionModeCondition(tresosDB, id, result, attributes);
				}
				// Registering in the cache is what lets the loaders and later lookups by id find
				// this same instance again.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Checks the id before the database, so a fully unset object reports the missing id. Loading
	 * only clears the custom-attribute cache under the accessor lock; neither argument is read,
	 * and both entry points return true.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} 
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Loads the three links without recursion. This is the step the class loader runs on each
	 * entity when recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadDataFilter(false);
		dbLoadSignalInIPdu(false);
		dbLoadTransmissionModeDeclaration(false);
	}

	/**
	 * Does nothing for a transient entity. For a persistent one it saves the row and its links
	 * into the database it already belongs to.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask: DB_SAVE_ENTITY inserts the row, and DB_SAVE_ASSOCIATIONS writes links.
	 * At least one of the DB_SAVE_BOTH bits must be set. For a persistent entity with a given
	 * database, only an associations-only save does any work; any other refs value returns as
	 * already saved.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// m_dbLoop guards against re-entry when saving links cycles back to this entity.
		if (m_dbLoop)
		{
			// recursive call
			return;
		}
		// An entity already saved in one database may not be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} 
		if ((refs & DB_SAVE_BOTH) == 0) 
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// already saved
			return;
		}
		
		// A null argument means reuse the current database. Otherwise the entity adopts the
		// argument, which lets a transient object become bound here.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		// The parent comes from getTransmissionModeDeclaration, so it has to live in the same
		// database before this row is written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Starts and commits a transaction only if none is open already, so a save nested in an
		// outer transaction becomes part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
	
			// Associations-only mode needs an existing row id, because every link update uses that
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalInIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
					"TransmissionModeCondition_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						// The insert names no columns, so the new row holds only its generated ID.
						// All links are written later by update statements.
						insertSingleAttributes = accessor.createPreparedStatement(
							"TransmissionModeCondition_insertSingleAttributes", accessor.createInsertRow(
							"SYS_TransmissionModeCondition", null,
							new String[]
							{
							}));
					}
					
					// Exactly one inserted row is expected. On any other count the method returns
					// before commit, and the finally block rolls back its own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated id must be known before custom attributes are saved and the
					// entity is cached, because both depend on m_dbId.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				
				accessor.getPersistentEntityCache().addEntity(this);
				
				// The contained filter is always saved with the new row, whatever refs says.
				// Associations are written below only when their bit is set.
				dbSaveDataFilter(DB_SAVE_ENTITY);
					
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
					dbSaveSignalInIPdu(DB_SAVE_ASSOCIATIONS);
					dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
				}
	
			}
			
			// The commit is reached only on the normal path; every early return skips it.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		finally
		{
			// A transaction this call opened that is still open here was not committed, because of
			// an early return or an exception, so it is rolled back. Outer transactions are left
			// to their owner.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing for an entity that is not persistent. Children and links are cleared before the
	 * row is removed.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		// unset children and references
		unsetAllDataFilter();
		unsetAllSignalInIPdu();
		// Clearing the parent runs dbUnsetTransmissionModeDeclaration, which calls dbDelete again.
		// That nested call removes the row and detaches the object, so this outer call then stops
		// at the next check.
		unsetAllTransmissionModeDeclaration();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted outside the transaction opened below.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Uses the same own-transaction rule as dbSave: begin only if none is open, commit on
		// success, roll back in finally if still open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			try
			{
			    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
			      "TransmissionModeCondition_removeSingleAttributes");
			    if (removeSingleAttributes == null)
			    {
				    removeSingleAttributes = accessor.createPreparedStatement(
				      "TransmissionModeCondition_removeSingleAttributes",
				      accessor.deleteRowById("SYS_TransmissionModeCondition", "ID"));
			    }
				// Binds this entity's id to the delete-by-ID statement. A failed delete is queued,
				// not thrown, and the cache entry is still removed below.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
		      } catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			  }
			
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// Removing the entity from the cache and resetting the database to null and the id to -1
		// leave the object transient. Later calls such as a second dbDelete then do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	// DataFilter
	private IDataFilter m_dataFilter = null;

	/**
	 * The data filter is a contained child that holds at most one value. Its database link lives
	 * in the filter's own CMN_DataFilter row, as a column holding this condition's id.
	 */
	protected void setDataFilter_(IDataFilter dataFilter)
	{
		setDataFilter(dataFilter);
	}

	/**
	 * Loads the filter lazily and returns it cast to the abstract filter class.
	 */
	protected AbstractDataFilter getDataFilter_()
	{
		dbLoadDataFilter(false);
		return (AbstractDataFilter) m_dataFilter;
	}

	/**
	 * Loads the current value first so the identity check compares against the stored filter. This
	 * method never writes m_dataFilter itself: it hands the change to the filter's
	 * nonRecursiveSetTransmissionModeCondition, with null on the old filter or this on the new
	 * one.
	 */
	@Override
	public void setDataFilter(IDataFilter dataFilter) throws TresosDBException
	{
		dbLoadDataFilter(false);
		if (m_dataFilter == dataFilter)
		{
			return;
		}
		checkSetDataFilter(dataFilter);
		if (dataFilter == null)
		{
			((AbstractDataFilter) m_dataFilter).nonRecursiveSetTransmissionModeCondition(null);
		}
		else
		{
			((AbstractDataFilter) dataFilter).nonRecursiveSetTransmissionModeCondition(this);
		}
	}
	
	/**
	 * The callback used from the filter side. It stores the new filter and, if it is non-null and
	 * this entity is persistent, writes the link to the database.
	 */
	public void nonRecursiveSetDataFilter(IDataFilter dataFilter) throws TresosDBException
	{
		dbLoadDataFilter(false);
		if (m_dataFilter == dataFilter)
		{
			return;
		}

		m_dataFilter = dataFilter;

		if (m_dataFilter != null)
		{
			dbSetDataFilter(m_dataFilter);
		}
	}
	
	/**
	 * A null filter always passes. A filter that is in a database but has no parent is a root
	 * entity, so it may not be added as a child. Filters bound to another database are rejected
	 * too.
	 */
	private void checkSetDataFilter(IDataFilter dataFilter) throws TresosDBException
	{
		if (dataFilter == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) dataFilter).modelGetParent();
		if (dataFilter.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && dataFilter.dbGetTresosDB() != null && dbGetTresosDB() != dataFilter.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Goes through setDataFilter so the filter side is also updated when the child is removed.
	 */
	protected void unsetAllDataFilter() throws TresosDBException
	{
		setDataFilter((IDataFilter) null);
	}

	@Override
	public IDataFilter getDataFilter() throws TresosDBException
	{
		dbLoadDataFilter(false);
		return m_dataFilter;
	}

	@Override
	public boolean isDataFilterValid() throws TresosDBException
	{
		dbLoadDataFilter(false);
		return m_dataFilter != null;
	}
	
	/**
	 * The filter is mandatory in the model, even though the field may still be null.
	 */
	@Override
	public boolean isDataFilterOptional()
	{
		return false;
	}
	
	private void dbSetDataFilter(IDataFilter dataFilter) throws TresosDBException
	{
		dbSetDataFilter(dataFilter, DB_SAVE_BOTH);
	}
	
	/**
	 * Runs only when this entity is persistent. A transient filter is saved first so it has an id;
	 * an already persistent filter is saved again only in associations mode. The update then sets
	 * the filter row's back-reference column to this id.
	 */
	private void dbSetDataFilter(IDataFilter dataFilter, int ref)
	  throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				if (!dataFilter.dbIsPersistent())
				{
					((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
				} 
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
				}
			
				long otherId = dataFilter.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
					"TransmissionModeCondition_dbSetDataFilter");
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement(
							"TransmissionModeCondition_dbSetDataFilter", 
							accessor.createUpdateRow("CMN_DataFilter",
							"ID", null,
							new String []
							{
							  "DataFilter_TransmissionModeCondition_ID",
							}));
					}
					
					// Parameter 1 is the value for the update column and parameter 2 is the ID of
					// the row being updated. Here that is this condition's id written into the
					// filter row with ID otherId.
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
	
	/**
	 * Slot 0 of the cache's loaded flags marks this relation as loaded for all
	 * TransmissionModeCondition instances at once. Once it is set, calls return immediately unless
	 * recurse is true.
	 */
	protected void dbLoadDataFilter(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0)) 
				{
					// Column names passed to the filter loader, which it reads from each
					// CMN_DataFilter row along with ID, type and the back-reference column.
					List<String> dbLoadAttributesDataFilter =
							Arrays.asList(new String[]{"mask", "x", "mask", "x", "mask", "max", "min", "max", "min", "period", "offset"});// end list of get attribute columns
					PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeCondition_dbLoadDataFilter");
					try
					{
						if (query == null) 
						{
							query = accessor.createPreparedStatement(
								"TransmissionModeCondition_dbLoadDataFilter", accessor.createSelectRow(
								"CMN_DataFilter",
									"ID", "DataFilter_Type", "DataFilter_TransmissionModeCondition_ID",
									dbLoadAttributesDataFilter.toArray(new String [dbLoadAttributesDataFilter.size()])));
						}

						List<Pair<Long, IDataFilter>> referencedIds =
								new ArrayList<Pair<Long, IDataFilter>>();
						// Loads filter rows and fills referencedIds with pairs of owning condition
						// id and filter. The link is read from the filter table, not from this
						// entity's row.
						AbstractDataFilter.dbClassLoadAbstractDataFilter(
							m_tresosDB, query, dbLoadAttributesDataFilter, recurse, referencedIds);
						// Cleared first so the field stays null when no filter row points at this
						// entity. Matching rows set it again in the loop.
						m_dataFilter = null;
						// Ensures at most one class-wide load of all conditions per call, even
						// when many filters name owners that are not in the cache.
						boolean isDbClassLoadTransmissionModeCondition = false;
						for (Pair<Long, IDataFilter> referencedId : referencedIds)
						{
							long id = (Long) referencedId.getFirst();
							ITransmissionModeCondition other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTransmissionModeCondition)
							{
								dbClassLoadTransmissionModeCondition(m_tresosDB, false);
								isDbClassLoadTransmissionModeCondition = true;
								other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
							}
							// Owners that are still missing after the class-wide load are skipped.
							// Matching owners get the field set directly, not through the setter,
							// so no update is written.
							if (other instanceof TransmissionModeCondition)
							{
								((TransmissionModeCondition) other).m_dataFilter = referencedId.getLast();
							}
						}
				
						// Set even when no rows matched, so the query is not run again for any
						// instance of this class.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Re-writes the filter link using the given save mode; it does nothing while transient or
	 * without a filter.
	 */
	protected void dbSaveDataFilter(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_dataFilter != null)
		{
			dbSetDataFilter(m_dataFilter, ref);
		}
	}

	// SignalInIPdu
	private IISignalToIPduMapping m_signalInIPdu = null;

	/**
	 * signalInIPdu is a non-containing reference that holds at most one value. It is stored in
	 * this entity's own row as column TransmissionModeCondition_SignalInIPdu_ID.
	 */
	protected void setSignalInIPdu_(IISignalToIPduMapping signalInIPdu)
	{
		setSignalInIPdu(signalInIPdu);
	}

	/**
	 * Loads the reference and drops it if its target is no longer persistent, before the cast.
	 */
	protected ISignalToIPduMapping getSignalInIPdu_()
	{
		dbLoadSignalInIPdu(false);
		checkSignalInIPdu();
		return (ISignalToIPduMapping) m_signalInIPdu;
	}

	/**
	 * Unlike the filter, the reference is written directly. The old value's column is cleared and
	 * then the new id is written. For example, switching from A to B writes NULL and then B's id.
	 */
	@Override
	public void setSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException
	{
		dbLoadSignalInIPdu(false);
		if (m_signalInIPdu == signalInIPdu)
		{
			return;
		}
		checkSetSignalInIPdu(signalInIPdu);
		if (m_signalInIPdu != null)
		{
			dbUnsetSignalInIPdu(m_signalInIPdu);
		}
		m_signalInIPdu = signalInIPdu;
		if (m_signalInIPdu != null)
		{
			dbSetSignalInIPdu(m_signalInIPdu);
		}
	}
	
	/**
	 * A null reference always passes. Only a reference bound to another database is rejected.
	 */
	private void checkSetSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException
	{
		if (signalInIPdu == null)
		{
			return;
		}


		if (dbGetTresosDB() != null && signalInIPdu.dbGetTresosDB() != null && dbGetTresosDB() != signalInIPdu.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing goes through the normal setter, so the database column is set to NULL as well.
	 */
	protected void unsetAllSignalInIPdu() throws TresosDBException
	{
		setSignalInIPdu((IISignalToIPduMapping) null);
	}

	@Override
	public IISignalToIPduMapping getSignalInIPdu() throws TresosDBException
	{
		dbLoadSignalInIPdu(false);
		checkSignalInIPdu();
		return m_signalInIPdu;
	}

	@Override
	public boolean isSignalInIPduValid() throws TresosDBException
	{
		dbLoadSignalInIPdu(false);
		checkSignalInIPdu();
		return m_signalInIPdu != null;
	}
	
	@Override
	public boolean isSignalInIPduOptional()
	{
		return false;
	}
	
	/**
	 * Drops a reference whose target has stopped being persistent, for example after it was
	 * deleted. The setter then writes NULL to the column. It runs only while this entity itself is
	 * persistent.
	 */
	private void checkSignalInIPdu() throws TresosDBException
	{
		if (dbIsPersistent() && m_signalInIPdu != null && !m_signalInIPdu.dbIsPersistent())
		{
			setSignalInIPdu((IISignalToIPduMapping) null);
		}
	}
	
	private void dbSetSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException
	{
		dbSetSignalInIPdu(signalInIPdu, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the reference column in this row is known to hold the current target's id, either
	 * written here or read by dbLoadSignalInIPdu. It lets the set path skip a redundant update and
	 * the unset path skip an update when nothing was written.
	 */
	private boolean m_dbIsSetSignalInIPdu = false;
	private void dbSetSignalInIPdu(IISignalToIPduMapping signalInIPdu, int ref)
	  throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				// The target must already be persistent, because its id is stored in this row.
				// Unlike the filter, it is not saved automatically, and the exception carries this
				// entity's path.
				if (!signalInIPdu.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TransmissionModeCondition", "signalInIPdu", getNearestIdentifiableAsPath(), "IISignalToIPduMapping"));
				} 
				else if (!m_dbIsSetSignalInIPdu)
				{
					long otherId = signalInIPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeCondition_dbSetSignalInIPdu");
					try
					{
						if (query == null) 
						{
							query = accessor.createPreparedStatement(
								"TransmissionModeCondition_dbSetSignalInIPdu", 
								accessor.createUpdateRow("SYS_TransmissionModeCondition",
							"ID", null,
								new String []
								{
								  "TransmissionModeCondition_SignalInIPdu_ID",
								}));
						}
						
						// Here parameter 1 is the referenced mapping's id, written into the
						// column, and parameter 2 is this row's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						 // The flag is set only after the update call returns normally. If the
						 // update throws, the flag stays false and a later set tries the write
						 // again.
						 m_dbIsSetSignalInIPdu = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * The argument is not used; only this row's column is cleared.
	 */
	private void dbUnsetSignalInIPdu(IISignalToIPduMapping signalInIPdu)
	{
		if (dbIsPersistent())
		{
			if (m_dbIsSetSignalInIPdu)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) 
				{
					//otherId ignored
					PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeCondition_dbSetSignalInIPdu");
					try
					{
						if (query == null) 
						{
							query = accessor.createPreparedStatement(
								"TransmissionModeCondition_dbSetSignalInIPdu", 
								accessor.createUpdateRow("SYS_TransmissionModeCondition",
							"ID", null,
								new String []
								{
								  "TransmissionModeCondition_SignalInIPdu_ID",
								}));
						}
						
						// Binds SQL NULL to the reference column, using the same named statement
						// as the set path.
						query.setNull(1, 4);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
			
		}
		// The flag is reset even when no update ran, for example on a transient entity, so the
		// next set path writes the column.
		m_dbIsSetSignalInIPdu = false;
	}
	
	/**
	 * Uses loaded-flag slot 1. A join over this table and the mapping table yields each mapping
	 * paired with the condition ids that refer to it.
	 */
	protected void dbLoadSignalInIPdu(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1)) 
				{
					List<String> dbLoadAttributesSignalInIPdu =
							Arrays.asList(new String[]{"shortName", "category", "uuid", "packingByteOrder", "startPosition", "transferProperty", "updateIndicationBitPosition"});// end list of get attribute columns
					PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeCondition_dbLoadSignalInIPdu");
					try
					{
						if (query == null) 
						{
							// The join links SYS_ISignalToIPduMapping.ID to the reference column
							// of SYS_TransmissionModeCondition.
							query = accessor.createPreparedStatement(
								"TransmissionModeCondition_dbLoadSignalInIPdu",
								accessor.createSelectIdsFromJoin("SYS_ISignalToIPduMapping",
									"ID",
									null,
									"SYS_TransmissionModeCondition",
									"ID",
									"TransmissionModeCondition_SignalInIPdu_ID",
									dbLoadAttributesSignalInIPdu.toArray(new String [dbLoadAttributesSignalInIPdu.size()])));
						}

						List<Pair<Long, IISignalToIPduMapping>> referencedIds =
								new ArrayList<Pair<Long, IISignalToIPduMapping>>();
						// Loads mapping objects along with the attribute columns listed above and
						// collects pairs of referring condition id and mapping.
						ISignalToIPduMapping.dbClassLoadISignalToIPduMapping(
							m_tresosDB, query, dbLoadAttributesSignalInIPdu, recurse, referencedIds);
						// Cleared first so that a condition with a NULL reference column stays
						// null after loading.
						m_signalInIPdu = null;
						boolean isDbClassLoadTransmissionModeCondition = false;
						for (Pair<Long, IISignalToIPduMapping> referencedId : referencedIds)
						{
							long id = (Long) referencedId.getFirst();
							ITransmissionModeCondition other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTransmissionModeCondition)
							{
								dbClassLoadTransmissionModeCondition(m_tresosDB, false);
								isDbClassLoadTransmissionModeCondition = true;
								other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
							}
							// The flag is set together with the value because it reflects what the
							// database already holds, so the next setter call issues an unset
							// update.
							if (other instanceof TransmissionModeCondition)
							{
								((TransmissionModeCondition) other).m_signalInIPdu = referencedId.getLast();
								((TransmissionModeCondition) other).m_dbIsSetSignalInIPdu = true;
							}
						}
						// Marked loaded even if the result was empty, so the join is not repeated.
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes the reference again in the given mode. dbSetSignalInIPdu skips the update while the
	 * flag says the column is already written.
	 */
	protected void dbSaveSignalInIPdu(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_signalInIPdu != null)
		{
			dbSetSignalInIPdu(m_signalInIPdu, ref);
		}
	}

	// TransmissionModeDeclaration
	private ITransmissionModeDeclaration m_transmissionModeDeclaration = null;

	/**
	 * The transmission mode declaration is this entity's parent. modelGetParent returns it, and
	 * clearing it deletes this entity from the database.
	 */
	protected void setTransmissionModeDeclaration_(ITransmissionModeDeclaration transmissionModeDeclaration)
	{
		setTransmissionModeDeclaration(transmissionModeDeclaration);
	}

	/**
	 * Loads the parent lazily and returns it cast to the implementation class.
	 */
	protected TransmissionModeDeclaration getTransmissionModeDeclaration_()
	{
		dbLoadTransmissionModeDeclaration(false);
		return (TransmissionModeDeclaration) m_transmissionModeDeclaration;
	}

	/**
	 * Validates the new parent and then delegates to nonRecursiveSetTransmissionModeDeclaration,
	 * which also updates the parent's side.
	 */
	@Override
	public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
	{
		dbLoadTransmissionModeDeclaration(false);
		if (m_transmissionModeDeclaration == transmissionModeDeclaration)
		{
			return;
		}

		checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
		nonRecursiveSetTransmissionModeDeclaration(transmissionModeDeclaration);
	}
	
	/**
	 * Detaches from the old parent's collection first. Clearing the parent then deletes this
	 * entity's rows and detaches it from its database. A new parent gains this entity in its
	 * collection and passes its database on to this entity and its filter.
	 */
	public void nonRecursiveSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
	{
		dbLoadTransmissionModeDeclaration(false);
		if (m_transmissionModeDeclaration == transmissionModeDeclaration)
		{
			return;
		}

		ITransmissionModeDeclaration old = m_transmissionModeDeclaration;
		// Only the implementation class offers the non-recursive remove. Other implementations of
		// the interface are left unchanged.
		if (old instanceof TransmissionModeDeclaration)
		{
			((TransmissionModeDeclaration) old).nonRecursiveRemoveTransmissionModeCondition(this);
		}

		if (transmissionModeDeclaration == null)
		{
			m_transmissionModeDeclaration = null;
			// The field is nulled before the delete so that the nested dbDelete, which clears the
			// parent again, sees no change and returns at once.
			dbUnsetTransmissionModeDeclaration(old);
			dbSetTresosDB(null);
		}

		m_transmissionModeDeclaration = transmissionModeDeclaration;

		if (m_transmissionModeDeclaration != null)
		{
			if (m_transmissionModeDeclaration instanceof TransmissionModeDeclaration)
			{
				((TransmissionModeDeclaration) m_transmissionModeDeclaration).nonRecursiveAddTransmissionModeCondition(this);
			}
	
			// Adopting the parent's database, even a null one, moves this entity and its data
			// filter to it through dbSetTresosDB.
			dbSetTresosDB(m_transmissionModeDeclaration.dbGetTresosDB());
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
		}
	}
	
	/**
	 * A null parent always passes. A persistent entity without a parent counts as a root and
	 * cannot be given one. A parent bound to another database is rejected.
	 */
	private void checkSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
	{
		if (transmissionModeDeclaration == null)
		{
			return;
		}

		if (this.dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (this.dbGetTresosDB() != null && transmissionModeDeclaration.dbGetTresosDB() != null && this.dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clearing the parent goes through the setter, so it also deletes this entity.
	 */
	protected void unsetAllTransmissionModeDeclaration() throws TresosDBException
	{
		setTransmissionModeDeclaration((ITransmissionModeDeclaration) null);
	}

	@Override
	public ITransmissionModeDeclaration getTransmissionModeDeclaration() throws TresosDBException
	{
		dbLoadTransmissionModeDeclaration(false);
		return m_transmissionModeDeclaration;
	}

	/**
	 * Goes through the getter, so it loads the parent if needed.
	 */
	@Override
	public boolean isTransmissionModeDeclarationValid() throws TresosDBException
	{
		return getTransmissionModeDeclaration() != null;
	}
	
	/**
	 * The parent is required in the model.
	 */
	@Override
	public boolean isTransmissionModeDeclarationOptional()
	{
		return false;
	}
	
	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException
	{
		dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
	}
	
	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration)
		throws TresosDBException
	{
		// losing the parent deletes this entity
		dbDelete();
	}
	
	/**
	 * Uses loaded-flag slot 2. The join links SYS_TransmissionModeDeclaration.ID to the
	 * TransmissionModeCondition_TransmissionModeDeclaration_ID column, and no attribute columns
	 * are read.
	 */
	protected void dbLoadTransmissionModeDeclaration(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (recurse || !cache.isLoaded(dbGetType(), 2)) 
				{
					List<String> dbLoadAttributesTransmissionModeDeclaration =
							Arrays.asList(new String[]{});// end list of get attribute columns
					PreparedStatement query = accessor.getPreparedStatement(
						"TransmissionModeCondition_dbLoadTransmissionModeDeclaration");
					try
					{
						if (query == null) 
						{
							query = accessor.createPreparedStatement(
								"TransmissionModeCondition_dbLoadTransmissionModeDeclaration",
								accessor.createSelectIdsFromJoin("SYS_TransmissionModeDeclaration",
									"ID",
									null,
									"SYS_TransmissionModeCondition",
									"ID",
									"TransmissionModeCondition_TransmissionModeDeclaration_ID",
									dbLoadAttributesTransmissionModeDeclaration.toArray(new String [dbLoadAttributesTransmissionModeDeclaration.size()])));
						}

						List<Pair<Long, ITransmissionModeDeclaration>> referencedIds =
								new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
						// Collects pairs of child condition id and parent declaration. Those
						// conditions are then found in, or loaded into, the cache.
						TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(
							m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration, recurse, referencedIds);
						// Cleared first, so a row whose parent column holds no matching
						// declaration ends up with no parent.
						m_transmissionModeDeclaration = null;
						boolean isDbClassLoadTransmissionModeCondition = false;
						for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds)
						{
							long id = (Long) referencedId.getFirst();
							ITransmissionModeCondition other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadTransmissionModeCondition)
							{
								dbClassLoadTransmissionModeCondition(m_tresosDB, false);
								isDbClassLoadTransmissionModeCondition = true;
								other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof TransmissionModeCondition)
							{
								((TransmissionModeCondition) other).m_transmissionModeDeclaration = referencedId.getLast();
							}
						}
				
						// Marks the relation loaded for the whole class, even when the result was
						// empty.
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Passes the current parent to dbSetTransmissionModeDeclaration in the given mode; it does
	 * nothing while transient or without a parent.
	 */
	protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_transmissionModeDeclaration != null)
		{
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
		}
	}
			
	/**
	 * The parent is the transmission mode declaration, loaded lazily. It is null when no
	 * declaration is set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getTransmissionModeDeclaration();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	/**
	 * Because modelGetParent loads the declaration, this check can trigger a database query.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a new transient instance made by the no-argument constructor.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new TransmissionModeCondition();
	}
	
	/**
	 * Lists eight model types, in a fixed order.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IIPduTiming.class,
			IIPduTriggering.class,
			IPhysicalChannel.class,
			ISignalIPdu.class,
			ITransmissionModeDeclaration.class,
		}
		);
	}
	
	/**
	 * Names an entity only when it is the very filter currently held, compared by identity. Every
	 * other entity gets null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IDataFilter && getDataFilter() == entity)
		{
			return "dataFilter";
		}
		return null;
	}
	
	/**
	 * Always true, since the entity has the one child slot "dataFilter".
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	* names of 0:n and single containers (aggregates)
	*/	
	private static List<String> s_modelChildNames = null;
	/**
	 * Builds the unmodifiable list of child names on first use and returns the same list
	 * afterwards.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] {
				"dataFilter",
			});
	        s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
	    return s_modelChildNames;
	}

	/**
	 * all contained 0:n and single containers
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Holds at most one entry, the filter, and is empty when no filter is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity dataFilter = (IClassEntity) getDataFilter();
		if (dataFilter != null)
		{
			results.add(dataFilter);
		}

		return results;
	}
	
	/**
	 * all 0:n and single containers of specified name
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// An unknown child name throws instead of returning an empty list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "dataFilter":
			{
				IClassEntity dataFilter = (IClassEntity) getDataFilter();
				if (dataFilter != null)
				{
					results.add(dataFilter);
				}
				return results;
			}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Checks the child's type before passing it to setDataFilter, which keeps both sides of the
	 * link in step.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
		case "dataFilter":
			if (!(child instanceof IDataFilter))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
			}
			setDataFilter((IDataFilter) child);
			return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * The given child is only type-checked. The slot is cleared whatever filter is currently held.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		case "dataFilter":
			if (!(child instanceof IDataFilter))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
			}
			setDataFilter(null);
			return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * "dataFilter" holds a single value; any other name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		case "dataFilter":
			return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		case "dataFilter":
			return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		case "dataFilter":
			return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * The only child slot is unordered, so sorting it throws just as an unknown name does.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case "dataFilter":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	* names of 0:n and single references
	*/	
	private static List<String> s_modelReferenceNames = null;
	/**
	 * Returns the interface a "dataFilter" child must implement; any other name throws.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "dataFilter":
				return IDataFilter.class;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * Built lazily once and shared, like the child name list.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"signalInIPdu",
			});
	        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
	    return s_modelReferenceNames;
	}

	/**
	 * getSignalInIPdu runs twice here, and each call may drop a reference whose target is no
	 * longer persistent.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSignalInIPdu() != null)
		{
			results.add((IClassEntity) getSignalInIPdu());
		}
		return results;
	}
	
	/**
	 * Returns a list with the current mapping, or an empty list when it is unset; unknown names
	 * throw.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "signalInIPdu":
			if (getSignalInIPdu() != null)
			{
				results.add((IClassEntity) getSignalInIPdu());
			}
			return results;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		case "signalInIPdu":
			return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	/**
	 * Returns true for "signalInIPdu"; any other name throws.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		case "signalInIPdu":
			return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		case "signalInIPdu":
			return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case "signalInIPdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	/**
	 * Type-checks the reference and then stores it through setSignalInIPdu, which writes it to
	 * this row.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "signalInIPdu":
			if (!(ref instanceof IISignalToIPduMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
			}
			setSignalInIPdu((IISignalToIPduMapping) ref);
			return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	/**
	 * The given reference is only type-checked. The stored reference is cleared whatever it
	 * currently is.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "signalInIPdu":
			if (!(ref instanceof IISignalToIPduMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
			}
			setSignalInIPdu(null);
			return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		case "signalInIPdu":
			return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	/**
	 * Returns the interface a "signalInIPdu" target must implement; any other name throws.
	 */
	public  Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "signalInIPdu":
				return IISignalToIPduMapping.class;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * The entity has no model attributes, so every attribute accessor below throws for any name.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.<String>emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns a new empty list on each call.
	 */
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	
	/**
	 * The empty switch always falls through to the exception, whatever name is given.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
		
	/**
	 * Verification is not done for this type. When a status object is given, it receives a
	 * not-supported entry naming this class; a null status does nothing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition"));
		}
	}
	
	/**
	 * Looks up custom attribute definitions by the factory's model type and the fixed entity name
	 * "TransmissionModeCondition".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeCondition");
	}
	
	/**
	 * Looks up one custom attribute definition by the same model type and entity name as above.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionModeCondition", attributeName);
	}
}
