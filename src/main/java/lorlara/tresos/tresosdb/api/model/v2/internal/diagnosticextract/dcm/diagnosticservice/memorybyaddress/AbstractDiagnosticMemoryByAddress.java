/*
 * Loads, deletes and verifies memory-by-address diagnostic service instances stored as rows of the
 * DIA2_DiagnosticCommonElement table. Loading runs through a chain of overloads. Whole-table and
 * by-id loaders build a prepared statement. Statement-based loaders run it under a lock on the
 * database accessor and turn each row into an object through a private helper. That helper picks
 * the concrete class from the row's discriminator, reuses a cached entity if there is one, and
 * otherwise constructs one reflectively and caches it. Deletion unlinks the entity from its access
 * permissions and package, removes its row inside a transaction, and drops it from the entity
 * cache. Query and SQL failures are queued as errors on the TresosDB and yield empty or null
 * results.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticMemoryByAddress extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticMemoryByAddress, IConstants, IModelElementNames {
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the same TresosDB is already set, so the superclass work is not
		// repeated.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDiagnosticMemoryByAddress> dbClassLoadAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor by name, so it is built on the first call and
		// reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticMemoryByAddress_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractDiagnosticMemoryByAddress_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadAbstractDiagnosticMemoryByAddress(tresosDB, selectIds, null, recurse);
	}
	
	public static IDiagnosticMemoryByAddress dbClassLoadAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the whole-table loader, this creates the statement under its name on every call
		// instead of looking up a cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticMemoryByAddress_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDiagnosticMemoryByAddress> loadedClasses = dbClassLoadAbstractDiagnosticMemoryByAddress(tresosDB, selectClassById, null, recurse);
		// Rows whose discriminator is not a memory-by-address type are skipped, so an id belonging
		// to another element type yields null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticMemoryByAddress> dbClassLoadAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractDiagnosticMemoryByAddress(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IDiagnosticMemoryByAddress> dbClassLoadAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticMemoryByAddress>> referingIds) {
		// Insertion order follows the row order. A repeated id gets the same cached object back,
		// so the set holds it once.
		LinkedHashSet<IDiagnosticMemoryByAddress> classes = new LinkedHashSet<IDiagnosticMemoryByAddress>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query runs and its result set is read while the accessor's lock is held.
			// Referenced objects are loaded only after the lock is released.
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
				
				// The last column of each row is taken as the referring id. With five columns,
				// each pair is (value of column 5, loaded object). The count is only read when
				// pairs are wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					IDiagnosticMemoryByAddress o = dbClassLoadCreateClassAbstractDiagnosticMemoryByAddress(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticMemoryByAddress>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Recursion loads each object's package and access permissions, but not recursively
			// beyond them.
			if (recurse) {
				for (IDiagnosticMemoryByAddress o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			// A failure while reading rows returns whatever objects were collected before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDiagnosticMemoryByAddress> dbClassLoadIdentifiableAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractDiagnosticMemoryByAddress(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IDiagnosticMemoryByAddress> dbClassLoadIdentifiableAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticMemoryByAddress>> referingIds) {
		// Entries are keyed by short name. A later row with the same short name replaces the
		// earlier value but keeps the key's first position, while referingIds still receives both
		// pairs.
		LinkedHashMap<String, IDiagnosticMemoryByAddress> classes = new LinkedHashMap<String, IDiagnosticMemoryByAddress>();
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
				if (result == null) {
					return classes;
				}
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					IDiagnosticMemoryByAddress o = dbClassLoadCreateClassAbstractDiagnosticMemoryByAddress(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticMemoryByAddress>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			if (recurse) {
				for (IDiagnosticMemoryByAddress o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 must hold the id and column 2 the discriminator. The factory maps the discriminator
	 * to a class, and a null or non-matching class returns null so callers skip the row.
	 */
	private static IDiagnosticMemoryByAddress dbClassLoadCreateClassAbstractDiagnosticMemoryByAddress(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IDiagnosticMemoryByAddress.class.isAssignableFrom(type))) {
				return null;
			}
			// The cache is keyed by the common-element base class, so an object already loaded
			// through any other loader of that hierarchy is reused rather than rebuilt.
			IDiagnosticMemoryByAddress o = (IDiagnosticMemoryByAddress)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without attributes, only the id is passed. With attributes, the
					// four-argument constructor reads them from the current row. Either
					// constructor must be public on the concrete class, since getConstructor finds
					// only public ones.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticMemoryByAddress)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticMemoryByAddress)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection or constructor failure surfaces as an unchecked exception
					// carrying the original cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public void dbLoadReferenced() throws TresosDBException {
		// Both loads are called with false.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}
	
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		// Links are cleared before the row is deleted; access permissions go first, then the
		// package.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		
		
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only if none is open. An outer transaction
		// is left for the caller to commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticMemoryByAddress_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticMemoryByAddress_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);

				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete statement is queued as an error, and the commit below still
				// runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened that is still open, which happens
			// when an SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Runs whether or not the row delete succeeded. Afterwards the entity holds no TresosDB,
		// and -1 marks it as having no database id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the package and the AUTOSAR root as permitted parent types.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage link is consulted here.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks first, then the memory-by-address checks.
		// A null verifier is reported as missing and any other verifier as incompatible. Nothing
		// is recorded in either case when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticMemoryByAddress((IDiagnosticMemoryByAddress)this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.AbstractDiagnosticMemoryByAddress"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.AbstractDiagnosticMemoryByAddress"));
		}
	}
	
}
