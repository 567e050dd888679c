/*
 * Loads, deletes and verifies persisted security event filter entities. The public loaders obtain
 * or build a prepared statement and run it while holding a lock on the database accessor. Each
 * result row goes to a private helper that reuses a cached entity or reflectively constructs the
 * concrete subtype named by the row's discriminator. Referenced data can optionally be loaded
 * after the rows are read. Deletion removes the entity's row, then evicts it from the cache and
 * detaches it. SQL failures are queued as errors on the TresosDB instead of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityEventFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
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
 * This class represents the superclass for all element types which mainly should be 
 * used in connection with filter elements.
 */
public abstract class AbstractSecurityEventFilter extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IAbstractSecurityEventFilter, IConstants, IModelElementNames
{

	// Persistence

	public Class<?> dbGetType() {
		// Reports the abstract class, not the concrete runtime subclass, which matches the class
		// passed to the cache lookup in the row-to-entity helper.
		return AbstractSecurityEventFilter.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the entity is already bound to this same TresosDB, so the superclass
		// binding runs only when the instance actually changes.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	//  Class Loading

	public static LinkedHashSet<IAbstractSecurityEventFilter> dbClassLoadAbstractSecurityEventFilter(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The ID-selection statement is stored on the accessor under a fixed name and created only
		// on first use; later calls reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSecurityEventFilter_selectIds");
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractSecurityEventFilter_selectIds",
					accessor.createSelectIds("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", null));
		return dbClassLoadAbstractSecurityEventFilter(tresosDB, selectIds, null, recurse);
	}

	public static IAbstractSecurityEventFilter dbClassLoadAbstractSecurityEventFilter(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the ID-selection statement, this one is built on every call rather than looked up
		// first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSecurityEventFilter_selectClassById",
				accessor.createSelectRowById("AbstractSecurityEventFilter", "ID", "AbstractSecurityEventFilter_Type", null));
		try
		{
			// If binding the id to the first parameter fails, the error is queued and null is
			// returned without running a query.
			selectClassById.setLong(1, id);
		} catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAbstractSecurityEventFilter> loadedClasses = dbClassLoadAbstractSecurityEventFilter(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matched or when the row's discriminator did not resolve to a
		// filter type; otherwise it returns the single loaded entity.
		return ((loadedClasses == null) || (loadedClasses.size() <= 0)) ? null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<IAbstractSecurityEventFilter> dbClassLoadAbstractSecurityEventFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with a null referring-id list, so no trailing column is read.
		return dbClassLoadAbstractSecurityEventFilter(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, the last column of each row is read as the referring id and
	 * paired with the entity built from that row, in row order.
	 */
	public static LinkedHashSet<IAbstractSecurityEventFilter> dbClassLoadAbstractSecurityEventFilter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IAbstractSecurityEventFilter>> referingIds)
	{
		LinkedHashSet<IAbstractSecurityEventFilter> classes = new LinkedHashSet<IAbstractSecurityEventFilter>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor means the query and the walk over its rows do not
			// interleave with other code that synchronises on the same accessor.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query still yields an empty set, never null, after the error is
					// queued.
					return classes;
				}
				if(result == null)
					return classes;
				// The referring id comes from the last column. For example, a five-column result
				// reads column 5 of every row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					IAbstractSecurityEventFilter o = dbClassLoadCreateClassAbstractSecurityEventFilter(tresosDB, result, attributes);
					// Rows whose type is not a filter produce null and are skipped, so they add no
					// entry to referingIds either.
					if(o == null)
						continue;
					// The LinkedHashSet keeps row order and stores a cached instance only once,
					// even if two rows resolve to it.
					classes.add(o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, IAbstractSecurityEventFilter>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the result set is closed and the lock is released.
			if(recurse)
			{
				for(IAbstractSecurityEventFilter o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch(SQLException e)
		{
			// On an SQL error, whatever was collected before the failure is returned, so the set
			// may be partial.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	public static LinkedHashMap<String, IAbstractSecurityEventFilter> dbClassLoadIdentifiableAbstractSecurityEventFilter(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractSecurityEventFilter(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by short name. A later row with the same short name
	 * replaces the earlier entity while keeping the first insertion position.
	 */
	public static LinkedHashMap<String, IAbstractSecurityEventFilter> dbClassLoadIdentifiableAbstractSecurityEventFilter(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IAbstractSecurityEventFilter>> referingIds)
	{
		LinkedHashMap<String, IAbstractSecurityEventFilter> classes = new LinkedHashMap<String, IAbstractSecurityEventFilter>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					IAbstractSecurityEventFilter o = dbClassLoadCreateClassAbstractSecurityEventFilter(tresosDB, result, attributes);
					if(o == null)
						continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, IAbstractSecurityEventFilter>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse)
			{
				for(IAbstractSecurityEventFilter o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	private static IAbstractSecurityEventFilter dbClassLoadCreateClassAbstractSecurityEventFilter(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 must hold the row id and column 2 the type discriminator that the factory
			// resolves to a class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if((type == null) || (!IAbstractSecurityEventFilter.class.isAssignableFrom(type)))
				return null;
			// Checking the cache first means the same id yields the same object across loads.
			IAbstractSecurityEventFilter o = (IAbstractSecurityEventFilter) (accessor.getPersistentEntityCache().getEntity(AbstractSecurityEventFilter.class, id));
			if(o == null)
			{
				try
				{
					// Without an attribute list, the (TresosDB, long) constructor is used. With a
					// list, the current row is passed so the constructor can read the named
					// attribute columns.
					if(attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IAbstractSecurityEventFilter) c.newInstance(tresosDB, Long.valueOf(id));
					} else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IAbstractSecurityEventFilter) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// Only newly constructed objects are added to the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch(Exception e)
				{
					// Reflection failures become an unchecked IllegalStateException, which passes
					// through the callers' SQLException handling.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//  Load Referenced

	public void dbLoadReferenced() throws TresosDBException
	{
	}

	//  Delete

	public void dbDelete() throws TresosDBException
	{
		// Entities that are not persistent are left untouched.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// delete single valued attributes
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// A transaction is opened and committed here only when the caller has none; otherwise
			// the delete joins the caller's transaction.
			if(!hasTransaction)
				accessor.beginTransaction();
			try
			{
				// delete single attributes table
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSecurityEventFilter_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractSecurityEventFilter_removeSingleAttributes", accessor.deleteRowById("AbstractSecurityEventFilter", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e)
			{
				// A failed update is queued, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// If the transaction this method opened is still active here, the commit did not
			// complete, so it is rolled back.
			if(!hasTransaction)
			{
				if(accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}

		// Cache eviction and detachment happen even if the row delete failed; m_dbId becomes -1
		// and the TresosDB link is cleared.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	// factory
	@Override
	public ITresosDBFactory dbGetFactory() {
		// All filters share the factory singleton, not a per-database factory.
		return TresosDBFactory.getInstance();
	}


	// Model

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the container types a filter may be placed under: packages, the AUTOSAR root and
		// filter chains.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISecurityEventFilterChain.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Returns null here, so modelHasParent is false unless a subclass overrides this.
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	// Verify
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier first runs the inherited checks and then the filter-specific check.
		// A null verifier records MISSING_VERIFIER, and any other verifier records
		// INCOMPATIBLE_VERIFIER. Nothing is recorded when status is null.
		if(verifier instanceof AbstractVerifier){
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAbstractSecurityEventFilter(this, status);
		}else if(verifier == null){
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractSecurityEventFilter") );
		}else{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractSecurityEventFilter") );
		}
	}


}
