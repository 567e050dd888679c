/*
 * Stores and describes an Always data filter, which has no attributes, children or references of
 * its own and is kept as a single row of CMN_DataFilter tagged in its DataFilter_Type column. The
 * static dbClassLoadAlways overloads run a select, turn each row into an object taken from the
 * entity cache or built by reflection, and can then load each object's parent links. dbSave
 * inserts or updates that row and dbDelete unlinks the parents before removing it, each inside a
 * transaction that is opened only when none is already running. The state they share is m_tresosDB
 * and m_dbId, where an id below zero means the object has no row yet. The model-reflection methods
 * return empty lists, and those that take a name throw for every name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Always extends AbstractDataFilter implements IPersistentEntity, IAlways, IConstants, IModelElementNames {

	/**
	 * Builds a detached instance with no database and no row, as newInstance does; it gets an id
	 * only through a later dbSave.
	 */
	public Always() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IAlways.class;
	}

	/**
	 * Computed once when the class is initialised, from the factory's type for Always. dbSave
	 * writes this value into DataFilter_Type, and the loader maps a row's DataFilter_Type back to
	 * a class through the factory.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(Always.class);

	@Deprecated
	public Always(TresosDB tresosDB, long id) {
		// The database and id must be assigned before dbLoad, which throws if either is unset.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective loading picks this constructor when the caller passes an attribute list, so the
	 * current row of result is handed over without a second query.
	 */
	@Deprecated
	public Always(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once when the same database is set again, so the superclass handling runs
		// only on a real change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IAlways> dbClassLoadAlways(TresosDB tresosDB, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached by name on the accessor and is built only on the first call,
		// then reused after that.
		PreparedStatement selectIds = accessor.getPreparedStatement("Always_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Always_selectIds",
					accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
		}
		return dbClassLoadAlways(tresosDB, selectIds, null, recurse);
	}

	public static IAlways dbClassLoadAlways(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows query, this statement is created on every call and is not looked up
		// by name first.
		PreparedStatement selectClassById = 
		accessor.createPreparedStatement("Always_selectClassById", 
				accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure while binding the id is queued as an error rather than thrown, and the
			// caller gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAlways> loadedClasses = dbClassLoadAlways(tresosDB, selectClassById, null, recurse);
		// The query selects by id, so at most the first element matters; an empty set or a null
		// set both give null.
		return (loadedClasses != null) ? ((loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null) : null;
	}

	public static LinkedHashSet<IAlways> dbClassLoadAlways(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passes a null list of referring ids, so the extra last column is never read.
		return dbClassLoadAlways(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IAlways> dbClassLoadAlways(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IAlways>> referingIds) {
		// The set keeps the order of the rows and drops an object that appears twice, for example
		// when the cache returns the same instance for two rows.
		LinkedHashSet<IAlways> classes = new LinkedHashSet<IAlways>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor keeps other threads off the shared prepared
			// statement while this result set is read; the recursive loading below runs after the
			// lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query gives an empty set instead of an exception, so callers cannot
					// tell "no rows" from "query failed" except through the queued error.
					return classes;
				}
				if (result == null)
					return classes;
				// When referring ids are wanted, the last column of the row holds them; with 3
				// columns, getLong(3) is read for every row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAlways o = dbClassLoadCreateClassAlways(tresosDB, result, attributes);
					// Rows whose discriminator does not map to a type that implements IAlways come
					// back as null and are skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long,IAlways>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Loading the parent links happens only after the whole result set has been read and
			// closed.
			if (recurse)
				for (IAlways o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IAlways dbClassLoadCreateClassAlways(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the DataFilter_Type discriminator, which is
			// the layout the select statements above produce.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom also accepts subclasses, so one query can return instances of types
			// derived from Always.
			if (type == null || !IAlways.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractDataFilter.class and the id, so a row that is already
			// loaded returns the same instance and is not built again.
			IAlways o = (IAlways) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
			if (o == null) {
				try {
					// With no attribute list the (TresosDB, long) constructor is used and loads
					// through dbLoad; otherwise the four-argument constructor takes the current
					// row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (IAlways) c.newInstance(new Object[]{tresosDB, new Long(id)});
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IAlways) c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
					}
					// The new object is put in the cache straight away, so later rows or
					// references with the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor or a constructor that
					// throws, becomes an unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the object was never saved, so there is no row to load from.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Always has no columns of its own to read, so loading only clears the cached custom
		// attributes under the accessor lock; result and attributes are not read.
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The false argument is passed on to both loaders of the two parent links.
		dbLoadReceiverComSpec(false);
		dbLoadTransmissionModeCondition(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an object that has no database or no row yet; otherwise it saves
		// through the stored database, since null is passed.
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While m_dbLoop is set, the call returns without doing anything.
		if (m_dbLoop)
			return;

		// check constraints
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; refs of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An already persisted object is saved again only when just its references are saved.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the database already attached to the object; a non-null one
		// becomes the attached database, and the check above has already ruled out a different one
		// for a saved object.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent that lives in another database, or in none, is refused before any SQL runs.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; an enclosing
		// transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction(); 
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// save contained elements
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only the associations needs the row id, which the links refer to.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// save the class Always
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Always_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = 
									accessor.createPreparedStatement("Always_insertSingleAttributes", 
											accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", null));
						}
						// Parameter 1 is the DataFilter_Type column, the only column this insert
						// sets.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							// The early return skips the commit, so the finally block rolls back
							// the transaction opened here.
							return;
						}
						// The id produced by the insert is stored before the custom attributes and
						// the cache entry, both of which depend on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);
					// When refs includes the association bit, a newly inserted object also saves
					// both of its parent links in the same transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update the class Always
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("Always_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = 
								accessor.createPreparedStatement("Always_updateSingleAttributes",
										accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", null));
						}
						// Parameter 1 sets the discriminator and parameter 2 picks the row by ID.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						updateSingleAttributes.setLong(2, m_dbId);
						// Exactly one row must change; 0 means the row is gone, and any other
						// count is treated as a failure that, through the early return, rolls back
						// the transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) { 						
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_DataFilter"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still having an open transaction here means the commit was not reached, whether from
			// an early return or an exception, so it is undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An object with no row has nothing to delete.
		if (!dbIsPersistent())
			return;

		// remove all references
		unsetAllReceiverComSpec();
		unsetAllTransmissionModeCondition();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction(); 
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// delete the class Always
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Always_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = 
								accessor.createPreparedStatement("Always_removeSingleAttributes", 
										accessor.deleteRowById("CMN_DataFilter", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, but the commit still runs and the local state below
				// is still cleared.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Runs even when the SQL failed, so the object always ends up detached: out of the cache,
		// with no database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1l;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IComponentType.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The receiver com spec is checked first, so when both links are set it is the one
		// reported as the parent.
		IClassEntity parent = (IClassEntity) getReceiverComSpec();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getTransmissionModeCondition();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new Always();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Always has no name attribute, so null is returned for any entity.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		// The list of names is empty and immutable, while the list methods below return new
		// mutable lists.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// No child names are declared, so the switch has only its default and every name,
		// including a valid-looking one, reaches the throw.
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Even a query such as this one throws instead of returning false, so callers must first
		// check modelGetChildNames.
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// The comparator is never used, because every name ends in the exception.
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// An empty reference list matches the reference methods below, each of which throws for
		// every name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@SuppressWarnings("unused")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, in line with modelGetReferenceNames being empty.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// No associations are declared, so adding any reference throws and the model stays
		// unchanged.
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// There are no attributes, so modelGetAttribute and the attribute methods that take a name
		// throw for every name.
		return Collections.emptyList();
	}
	
	@SuppressWarnings("unused")
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		// A new list is returned on each call, so a caller may change it without affecting this
		// object.
		return new LinkedList<Object>();
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Every attribute name falls to the default case and is rejected, because the switch lists
		// none.
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			default:
				break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type; it runs the superclass checks first and
		// then verifyAlways.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAlways(this, status);
		} else if (verifier == null) {
			// With no verifier, or one of another kind, the problem is only recorded in status
			// when a status is given; otherwise nothing is reported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.Always.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.Always.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the factory's model type and the fixed entity name
		// "Always", so subclasses share these definitions unless they override the method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Always");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Always", attributeName);
	}
	
}
