package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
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
 * Persistent base class for IBswScheduleEvent.
 */
public abstract class AbstractBswScheduleEvent extends AbstractBswEvent
		implements IPersistentEntity, IIdentifiableClassEntity,	IBswScheduleEvent, IConstants, IModelElementNames {

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the base-class switch when the object is already bound to this database, so
		// rebinding to the same instance is a no-op.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all classes of type AbstractBswScheduleEvent and subtypes.
	 *
	 * @param tresosDB the database connection
	 * @param recurse whether to recursively load referenced objects
	 * @return loaded class instances, empty set on error
	 */
	public static LinkedHashSet<IBswScheduleEvent> dbClassLoadAbstractBswScheduleEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		// The ID/type query is built once per accessor under this name and reused on later calls.
		PreparedStatement originalSQL = da.getPreparedStatement("AbstractBswScheduleEvent_selectIds");
		if (originalSQL == null) {
			originalSQL = da.createPreparedStatement("AbstractBswScheduleEvent_selectIds",
			da.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		}
		return dbClassLoadAbstractBswScheduleEvent(tresosDB, originalSQL, null, recurse);
	}

	/**
	 * Loads a single instance of class AbstractBswScheduleEvent or subtype.
	 * This method is intended for internal use only!
	 *
	 * @param tresosDB the database connection
	 * @param id the database ID
	 * @param recurse whether to recursively load referenced objects
	 * @return class instance or null on error
	 */
	public static IBswScheduleEvent dbClassLoadAbstractBswScheduleEvent(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		// The row query is bound to the single ID parameter below; a bind failure is queued and
		// yields null instead of throwing.
		PreparedStatement sql = da.createPreparedStatement("AbstractBswScheduleEvent_selectClassById",
				da.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));

		try {
			sql.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBswScheduleEvent> classes = dbClassLoadAbstractBswScheduleEvent(tresosDB, sql, null, recurse);
		// Gives the first loaded instance, or null when the row is missing or its type is not a
		// schedule event.
		return (classes == null || classes.size() <= 0) ? null : classes.iterator().next();
	}

	/**
	 * Loads all objects returned by the given statement.
	 *
	 * @param tresosDB the database connection
	 * @param statement the DB statement 
	 * @param attributes attributes for a speedup load, may be <code>null</code>.
	 * @param recurse whether to recursively load referenced objects
	 * @return loaded class instances, empty set on error
	 */
	public static LinkedHashSet<IBswScheduleEvent> dbClassLoadAbstractBswScheduleEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractBswScheduleEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all objects returned by the given statement.
	 *
	 * @param tresosDB the database connection
	 * @param sql the DB statement 
	 * @param attributes attributes for a speedup load, may be <code>null</code>.
	 * @param recurse whether to recursively load referenced objects
	 * @param referingIds optional list of pairs in which the referencing object IDs will be returned
	 * @return loaded class instances, empty set on error
	 */
	public static LinkedHashSet<IBswScheduleEvent> dbClassLoadAbstractBswScheduleEvent(TresosDB tresosDB, PreparedStatement sql,
			List<String> attributes, boolean recurse, List<Pair<Long, IBswScheduleEvent>> referingIds) {
		LinkedHashSet<IBswScheduleEvent> classes = new LinkedHashSet<IBswScheduleEvent>();
		try {
			DatabaseAccessor da = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the result set is open so other threads cannot run
			// statements on the same accessor mid-iteration.
			synchronized (da) {
				ResultSet rs = null;
				try {
					rs = da.executeQuery(sql);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (rs == null) {
					return classes;
				}
				// The referring ID is read from the last column of each row; -1 is never used
				// because it is only read when referingIds is non-null.
				int idx = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next()) {
					// Rows whose type column maps to no class, or to a class that is not a
					// schedule event, come back as null and are skipped.
					IBswScheduleEvent o = dbClassLoadCreateClassAbstractBswScheduleEvent(tresosDB, rs, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswScheduleEvent>(Long.valueOf(rs.getLong(idx)), o));
					}
				}
				rs.close();
			}
			// Referenced objects load after the lock is released and the result set is closed,
			// because those loads run their own queries.
			if (recurse)
				for (IBswScheduleEvent o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads all objects returned by the given statement, keyed by short name.
	 *
	 * @param tresosDB the database connection
	 * @param statement the DB statement 
	 * @param attributes attributes for a speedup load, may be <code>null</code>.
	 * @param recurse whether to recursively load referenced objects
	 * @return loaded class instances, empty map on error
	 */
	public static LinkedHashMap<String, IBswScheduleEvent> dbClassLoadIdentifiableAbstractBswScheduleEvent(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractBswScheduleEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all objects returned by the given statement, keyed by short name.
	 *
	 * @param tresosDB the database connection
	 * @param sql the DB statement 
	 * @param attributes attributes for a speedup load, may be <code>null</code>.
	 * @param recurse whether to recursively load referenced objects
	 * @param referingIds optional list of pairs in which the referencing object IDs will be returned
	 * @return loaded class instances, empty map on error
	 */
	public static LinkedHashMap<String, IBswScheduleEvent> dbClassLoadIdentifiableAbstractBswScheduleEvent(TresosDB tresosDB, PreparedStatement sql,
			List<String> attributes, boolean recurse, List<Pair<Long, IBswScheduleEvent>> referingIds) {
		LinkedHashMap<String, IBswScheduleEvent> classes = new LinkedHashMap<String, IBswScheduleEvent>();
		try {
			DatabaseAccessor da = tresosDB.getDatabaseAccessor();
			synchronized (da) {
				ResultSet rs = null;
				try {
					rs = da.executeQuery(sql);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (rs == null) {
					return classes;
				}
				int idx = referingIds != null ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next()) {
					IBswScheduleEvent o = dbClassLoadCreateClassAbstractBswScheduleEvent(tresosDB, rs, attributes);
					if (o == null) {
						continue;
					}
					// Rows with the same short name overwrite each other here, yet referingIds
					// still receives a pair for every row.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswScheduleEvent>(Long.valueOf(rs.getLong(idx)), o));
					}
				}
				rs.close();
			}
			if (recurse)
				for (IBswScheduleEvent o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IBswScheduleEvent dbClassLoadCreateClassAbstractBswScheduleEvent(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the row ID and column 2 the type discriminator, matching the select
			// built by the loaders.
			long id = result.getLong(1);
			DatabaseAccessor da = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
			if (clazz == null || !IBswScheduleEvent.class.isAssignableFrom(clazz))
				return null;
			// The cache is keyed by AbstractEvent and ID, so a row already loaded as any event
			// subtype returns the existing instance instead of a duplicate.
			IBswScheduleEvent o = (IBswScheduleEvent) da.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without attributes the (TresosDB, long) constructor is used; with attributes
					// the constructor also receives the current row to read those columns.
					if (attributes == null) {
						c = clazz.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (IBswScheduleEvent) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = clazz.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class,
								List.class });
						o = (IBswScheduleEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					da.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are rethrown unchecked rather than queued, so they
					// escape the loaders' SQLException handling.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadActivationReasonRepresentation(false);
			
		dbLoadStartsOnEvent(false);
			
		dbLoadBswInternalBehavior(false);

		dbLoadDisabledInMode(false);

		dbLoadContextLimitation(false);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An object that is not persistent has no row, so nothing is unlinked or deleted.
		if (!dbIsPersistent()) {
			return;
		}

		// remove referenced classes
		// disabledInMode
		unsetAllDisabledInMode();
		// activationReasonRepresentation
		unsetAllActivationReasonRepresentation();
		// startsOnEvent
		unsetAllStartsOnEvent();
		// contextLimitation
		unsetAllContextLimitation();
		// bswInternalBehavior
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// delete custom attributes
		dbDeleteCustomAttributes();

		// remove this object
		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = da.hasTransaction();
		try {
			if (!hasTransaction) {
				da.beginTransaction();
			}
			
			try {
				PreparedStatement sql = da.getPreparedStatement("AbstractBswScheduleEvent_removeSingleAttributes");				
				if (sql == null) {
					sql = da.createPreparedStatement("AbstractBswScheduleEvent_removeSingleAttributes",
							da.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				sql.setLong(1, m_dbId);
				da.executeUpdate(sql);
			} catch (TresosDBException e) {
				// A failed delete is only queued; the transaction below is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				da.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction begun here that is still open means the commit did not run, so it is
			// rolled back.
			if (!hasTransaction && da.hasTransaction()) {
				da.rollbackTransaction();
			}
		}

		// remove cache entry
		da.getPersistentEntityCache().removeEntity(this);
		// The cache entry is removed while m_dbId still holds the row ID; clearing the database
		// and setting the ID to -1 afterwards detaches the object.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity ret = null;

		// The internal behavior is the only parent; without one the event has no parent.
		ret = (IClassEntity) this.getBswInternalBehavior();
		if (ret != null) {
			return ret;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Get parent types that use subclass instances directly.
	 *
	 * @return list of classes
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// These are the types that may hold subclass instances directly.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class });
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the base and schedule-event checks; a null verifier is
		// reported as missing, any other as incompatible, and nothing is recorded when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);			
			((AbstractVerifier) verifier).verifyBswScheduleEvent(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswScheduleEvent"));
		} else {	
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.AbstractBswScheduleEvent"));
		}
	}
}
