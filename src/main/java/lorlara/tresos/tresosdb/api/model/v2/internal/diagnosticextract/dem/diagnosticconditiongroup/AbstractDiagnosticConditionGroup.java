/*
 * Loads, deletes and verifies diagnostic condition groups stored as rows of the
 * DIA2_DiagnosticCommonElement table. The static loaders run a prepared statement while holding
 * the database accessor's lock. They turn each row into a concrete subclass, chosen through the
 * factory from the discriminator column, and reuse any instance already in the persistent entity
 * cache. They can then load each entity's referenced data. Instance methods delete the row in the
 * caller's transaction or their own, report the owning AR package as model parent, and pass
 * verification to the verifier. SQL failures are mostly queued on the TresosDB instead of thrown,
 * so loaders can return empty or partial results.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticConditionGroup extends lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticConditionGroup, IConstants, IModelElementNames {

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns early when the same database is set again, so the superclass setter runs only on
		// a real change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Referenced data for a condition group is only its AR package.
		dbLoadARPackage(false);
	}
	
	public static LinkedHashSet<IDiagnosticConditionGroup> dbClassLoadAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is looked up by name on the accessor and built only on first use, then
		// reused by later calls. It selects the ID and discriminator columns with no extra filter.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticConditionGroup_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractDiagnosticConditionGroup_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadAbstractDiagnosticConditionGroup(tresosDB, selectIds, null, recurse);
	}
	
	
	public static IDiagnosticConditionGroup dbClassLoadAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the set loader above, this builds the by-id statement on each call without
		// checking the accessor's named statements first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticConditionGroup_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			// If binding the id fails, the error is queued and null is returned before any query
			// runs.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IDiagnosticConditionGroup> loadedClasses = dbClassLoadAbstractDiagnosticConditionGroup(tresosDB, selectClassById, null, recurse);
		// Null means no row matched, or the matching row's discriminator did not resolve to a
		// condition group class.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IDiagnosticConditionGroup> dbClassLoadAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadAbstractDiagnosticConditionGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * When referingIds is non-null, each created entity is paired with the value in the row's last
	 * column, so the caller can map rows back to referring ids.
	 */
	public static LinkedHashSet<IDiagnosticConditionGroup> dbClassLoadAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticConditionGroup>> referingIds) {
		final LinkedHashSet<IDiagnosticConditionGroup> classes = new LinkedHashSet<IDiagnosticConditionGroup>();
		
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the query runs and its result set is read.
			// Other loaders that lock the same accessor cannot interleave with it.
			synchronized (accessor) {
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
				
				// The column count is read only when referring ids are wanted, so the -1 is never
				// used as an index. Example: a row of ID, type and owner id gives 3, and
				// getLong(3) reads the owner id.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					final IDiagnosticConditionGroup o = dbClassLoadCreateClassAbstractDiagnosticConditionGroup(tresosDB, result, attributes);
					// Rows whose type is unknown or not a condition group are skipped silently.
					if (o == null) {
						continue;
					}
					// The set keeps row order. A cached instance returned for two rows is stored
					// once.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticConditionGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Referenced data is loaded after the lock is released, once every row has been read.
			if (recurse) {
				for (final IDiagnosticConditionGroup o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// Entities collected before the SQL failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IDiagnosticConditionGroup> dbClassLoadIdentifiableAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableAbstractDiagnosticConditionGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IDiagnosticConditionGroup> dbClassLoadIdentifiableAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticConditionGroup>> referingIds) {
		final LinkedHashMap<String, IDiagnosticConditionGroup> classes = new LinkedHashMap<String, IDiagnosticConditionGroup>();
		
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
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
				
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					final IDiagnosticConditionGroup o = dbClassLoadCreateClassAbstractDiagnosticConditionGroup(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Entities are keyed by short name. A later row with the same short name
					// replaces the earlier entity but keeps the key's first position in iteration
					// order.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticConditionGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse) {
				for (final IDiagnosticConditionGroup o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static IDiagnosticConditionGroup dbClassLoadCreateClassAbstractDiagnosticConditionGroup(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must hold the id and column 2 the discriminator. Every select passed in has
			// to follow this layout.
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticConditionGroup o = null;
			
			final String discriminator = result.getString(2);
			// The factory maps the discriminator text to the class that will be instantiated.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticConditionGroup.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed under the common element base class. A row whose id is already
			// cached yields the existing object and no new one.
			o = (IDiagnosticConditionGroup)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement.class, id);

			if (o == null) {
				try {
					// Without attributes the (TresosDB, long) constructor is used. With attributes
					// the four-argument constructor gets the current row, so it can read those
					// columns.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(new Class< ? >[] { TresosDB.class, long.class });				
						o = (IDiagnosticConditionGroup) c.newInstance(new Object[] { tresosDB, id});
					} else {
						final Constructor<?> c = type.getConstructor(new Class< ? >[] { TresosDB.class, long.class, ResultSet.class, List.class });				
						o = (IDiagnosticConditionGroup) c.newInstance(new Object[] { tresosDB, id, result, attributes});
					}
					// New instances go into the cache so that later loads of the same id return
					// this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, are thrown as
					// IllegalStateException instead of queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has no row, so delete does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		
		// Remove all references from other objects
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction the caller already opened is joined. Only a transaction opened here is
		// committed or rolled back here.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticConditionGroup_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticConditionGroup_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is queued, but the commit below still runs.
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
			// The transaction is still open here only if this method opened it and did not reach
			// the commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// The entity leaves the cache, and its database and id are cleared, so it is detached from
		// storage.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The AR package is the only parent checked; with none, the parent is null.
		final IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * The two container types are returned as a fixed-size list.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class
			}
		);
	}
	
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Verifiers derived from AbstractVerifier run the inherited checks first, then the
		// group-specific check. A null verifier records a missing-verifier status, and any other
		// verifier records an incompatible-verifier status. Neither is recorded when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticConditionGroup(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.AbstractDiagnosticConditionGroup"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.AbstractDiagnosticConditionGroup"));
			}
		}
	}
	
}
