/*
 * Maps rows of the engineering-object table to model objects and back. The static loaders read an
 * id and a type discriminator from each row and ask the factory for the class. They reuse an
 * instance from the accessor's persistent entity cache, or else build one by reflection and add it
 * to that cache. Each instance holds category, domain and short label, and a revision-label list
 * that is read lazily from its own table. Every setter saves at once. dbDelete removes the label
 * rows, then the main row, evicts the object from the cache and detaches it. Query execution is
 * serialized by locking the shared DatabaseAccessor, whose prepared statements are cached by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Subclasses are created reflectively by the loader, so each needs a public (TresosDB, long)
 * constructor, plus a (TresosDB, long, ResultSet, List) constructor for loads limited to some
 * attributes.
 */
public abstract class AbstractEngineeringObject extends AbstractARObject implements IPersistentEntity, IEngineeringObject, IConstants, IModelElementNames {
	@Override
	public Class< ? > dbGetType() {
		// Every subclass reports this same abstract class unless it overrides the method.
		return AbstractEngineeringObject.class;
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Assigning the same database again (compared by identity) is a no-op, so the superclass
		// setter runs only when the object moves to another TresosDB.
		if (this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all engineering objects of the database.
	 * 
	 * @return the loaded engineering objects
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IEngineeringObject> dbClassLoadAbstractEngineeringObject(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// The statement is looked up by name first, so it is built on the first call only and
		// reused afterwards.
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement;
		preparedStatement = databaseAccessor.getPreparedStatement("AbstractEngineeringObject_selectIds");
		if (preparedStatement == null) {
			preparedStatement = databaseAccessor.createPreparedStatement("AbstractEngineeringObject_selectIds", databaseAccessor.createSelectIds("CMN2_EngineeringObject", "ID", "EngineeringObject_Type", null));
		}
		// Passing null attributes means each object is built with the two-argument constructor or
		// taken from the cache.
		return AbstractEngineeringObject.dbClassLoadAbstractEngineeringObject(tresosDB, preparedStatement, null, recurse);
	}

	/**
	 * Overloaded Load method for the class. Loads the engineering object with the given plain ID.
	 * 
	 * @return the loaded engineering object, or null if none was found
	 * @throws TresosDBException
	 */
	public static IEngineeringObject dbClassLoadAbstractEngineeringObject(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement;
		preparedStatement = databaseAccessor.createPreparedStatement("AbstractEngineeringObject_selectClassById", databaseAccessor.createSelectRowById("CMN2_EngineeringObject", "ID", "EngineeringObject_Type", null));
		try {
			// Parameter 1 is the id; a bind failure is queued as a select error and gives null,
			// just like an id with no row.
			preparedStatement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IEngineeringObject> loadedClasses = AbstractEngineeringObject.dbClassLoadAbstractEngineeringObject(tresosDB, preparedStatement, null, recurse);
		// Only the first object is returned; an empty set gives null. A set is empty when no row
		// matched, the type was unknown or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Accessor method for the class.
	 * 
	 * @return LinkedHashSet
	 */
	public static LinkedHashSet<IEngineeringObject> dbClassLoadAbstractEngineeringObject(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Passing null for referingIds means no row/object pairs are collected.
		return AbstractEngineeringObject.dbClassLoadAbstractEngineeringObject(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Accessor method for the class.
	 * 
	 * @return LinkedHashSet
	 */
	public static LinkedHashSet<IEngineeringObject> dbClassLoadAbstractEngineeringObject(final TresosDB tresosDB, final PreparedStatement statement, final List<String> loadOnlyAttributes, final boolean recurse, final List<Pair<Long, IEngineeringObject>> referingIds) {
		// Errors are queued on the TresosDB rather than thrown, so callers get this set, possibly
		// empty or partial. Its iteration order follows the row order.
		final LinkedHashSet<IEngineeringObject> classes = new LinkedHashSet<IEngineeringObject>();
		try {
			final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			// Threadsafe, shares the same prepared statements
			synchronized (databaseAccessor) {
				result = null;
				try {
					// A failed query queues the error and returns the still-empty set from inside
					// the lock.
					result = databaseAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when pairs are wanted; the last column of each row
				// is then taken as the referring id. For example, with 3 columns, getLong(3) is
				// paired with the object.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					final IEngineeringObject o = AbstractEngineeringObject.dbClassLoadCreateClassAbstractEngineeringObject(tresosDB, result, loadOnlyAttributes);
					// Rows whose discriminator does not map to an engineering-object class yield
					// null and are skipped.
					if (o == null) {
						continue;
					}
					// If two rows resolve to the same cached object, the set keeps it once, but
					// referingIds still gets one pair per row.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEngineeringObject>(new Long(result.getLong(columns)), o));
					}
				}
				// Just for sure, will be closed when statement will be closed
				result.close();
			}
			// Referenced data is loaded only after every row has been read and the lock on the
			// accessor released.
			if (recurse) {
				for (final IEngineeringObject o : classes) {
					( (IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates a corresponding instance of the current row of the result set.
	 * 
	 * @return IEngineeringObject
	 * @throws TresosDBException
	 */
	private static IEngineeringObject dbClassLoadCreateClassAbstractEngineeringObject(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the id and column 2 the discriminator, the same order as in the
			// select statements built above.
			final long id = result.getLong(1);
			final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class< ? > type = tresosDB.getFactory().getClass(discriminator);
			// Checking against IEngineeringObject keeps the cast below from failing on a class
			// that the factory maps to some other model type.
			if (type == null || !IEngineeringObject.class.isAssignableFrom(type)) {
				// TODO: Meaningful error output
				return null;
			}
			// The cache is keyed by AbstractEngineeringObject.class, matching dbGetType(). An
			// object already cached is returned as is, so attributes has no effect on it.
			IEngineeringObject o = (IEngineeringObject) databaseAccessor.getPersistentEntityCache().getEntity(AbstractEngineeringObject.class, id);
			if (o == null) {
				try {
					// A null attribute list selects the plain constructor. Otherwise the
					// four-argument constructor reads the named attributes from the current row.
					if (attributes == null) {
						Constructor< ? > constructor = type.getConstructor(TresosDB.class, long.class);
						o = (IEngineeringObject) constructor.newInstance(tresosDB, id);
					} else {
						Constructor< ? > constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IEngineeringObject) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new instance makes later loads of the same id return this same
					// object.
					databaseAccessor.getPersistentEntityCache().addEntity(((IPersistentEntity) o));
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, an abstract type or a
					// constructor that throws, become an unchecked exception. The loader's catch
					// covers only SQLException, so this one propagates to its caller.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Nothing referenced to load by default.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	}

	/**
	 * Fills m_revisionLabels once; later calls return at once until flushRevisionLabel clears it.
	 * An object that is not persistent gets an empty list without a query.
	 */
	private void dbLoadRevisionLabels() throws TresosDBException {
		synchronized (this) {
			if (m_revisionLabels != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setRevisionLabels_(new ArrayList<String>());
				return;
			}
		}

		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		// Threadsafe, shares the same prepared statements
		synchronized (databaseAccessor) {
			PreparedStatement preparedStatement = null;
			try {
				preparedStatement = databaseAccessor.getPreparedStatement("AbstractEngineeringObject_selectMultiAttributeRevisionLabel");
				if (preparedStatement == null) {
					preparedStatement = databaseAccessor.createPreparedStatement("AbstractEngineeringObject_selectMultiAttributeRevisionLabel", databaseAccessor.createSelectRowById("ATR2_EngineeringObject_RevisionLabel", "EngineeringObject_ID", null, "ROWID", new String[] {
						"revisionLabel"
					}));
				}
				final ArrayList<String> v = new ArrayList<String>();
				// Binds this object's id; in each row, column 2 holds one label.
				preparedStatement.setLong(1, m_dbId);
				final ResultSet result = databaseAccessor.executeQuery(preparedStatement);
				if (result != null) {
					while (result.next()) {
						v.add(result.getString(2));
					}
				}
				// The list is stored only after all rows are read. If an SQLException is thrown
				// while binding or reading, the field stays null and the next access retries the
				// query.
				setRevisionLabels_(v);
				// Just for sure
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An object that is not persistent has no rows, so nothing is deleted and it stays
		// attached.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes are removed before, and outside of, the transaction opened below.
		dbDeleteCustomAttributes();

		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened here only if the caller has none; inside a caller's transaction,
		// commit and rollback are left to the caller.
		final boolean hasTransaction = databaseAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				databaseAccessor.beginTransaction();
			}
			// multi attribute revisionLabel
			PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement("AbstractEngineeringObject_removeMultiAttributeRevisionLabel");
			try {
				if (preparedStatement == null) {
					preparedStatement = databaseAccessor.createPreparedStatement("AbstractEngineeringObject_removeMultiAttributeRevisionLabel", databaseAccessor.deleteRowById("ATR2_EngineeringObject_RevisionLabel", "EngineeringObject_ID"));
				}
				preparedStatement.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(preparedStatement);
			} catch (TresosDBException e) {
				// A failed delete is only queued, so the next delete still runs and the
				// transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// single attribute members
			try {
				preparedStatement = databaseAccessor.getPreparedStatement("AbstractEngineeringObject_removeSingleAttributes");
				if (preparedStatement == null) {
					preparedStatement = databaseAccessor.createPreparedStatement("AbstractEngineeringObject_removeSingleAttributes", databaseAccessor.deleteRowById("CMN2_EngineeringObject", "ID"));
				}
				preparedStatement.setLong(1, m_dbId);
				databaseAccessor.executeUpdate(preparedStatement);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				databaseAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this method opened the transaction and it is still open here, for example because
			// an SQLException skipped the commit, it is rolled back.
			if (!hasTransaction && databaseAccessor.hasTransaction()) {
				databaseAccessor.rollbackTransaction();
			}
		}
		// This runs even when a delete failed, since failures were only queued. The object is then
		// evicted and detached from its database and id.
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance, whatever TresosDB the object is attached to.
		return TresosDBFactory.getInstance();
	}

	protected String m_category;
	/**
	 * Null means not loaded yet, which differs from an empty list; the lazy loader relies on this.
	 */
	protected List<String> m_revisionLabels = null;
	protected String m_shortLabel;

	@Override
	public synchronized void setCategory(final String category) throws TresosDBException {
		this.m_category = category;
		dbSave();
	}

	@Override
	public synchronized String getCategory() {
		return this.m_category;
	}

	@Override
	public synchronized String getValidCategory() throws TresosDBException {
		// Unlike getCategory, this throws instead of returning null.
		if (!isCategoryValid()) {
			throw newInvalidQueryException("Category");
		}
		return getCategory();
	}

	@Override
	public synchronized boolean isCategoryValid() {
		// Validity only means non-null; an empty string counts as valid.
		return this.m_category != null;
	}

	@Override
	public synchronized boolean isCategoryOptional() {
		// Category is reported as mandatory, while domain below is optional; both use the same
		// null-based validity.
		return false;
	}

	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		this.m_category = null;
		dbSave();
	}

	protected String m_domain;

	@Override
	public synchronized void setDomain(final String domain) throws TresosDBException {
		this.m_domain = domain;
		dbSave();
	}

	@Override
	public synchronized String getDomain() {
		return this.m_domain;
	}

	@Override
	public synchronized String getValidDomain() throws TresosDBException {
		if (!isDomainValid()) {
			throw newInvalidQueryException("Domain");
		}
		return getDomain();
	}

	@Override
	public synchronized boolean isDomainValid() {
		return this.m_domain != null;
	}

	@Override
	public synchronized boolean isDomainOptional() {
		return true;
	}

	@Override
	public synchronized void setDomainInvalid() throws TresosDBException {
		this.m_domain = null;
		dbSave();
	}

	/**
	 * Replaces the list without locking or saving; the lazy loader uses it to install what it
	 * read.
	 */
	protected void setRevisionLabels_(final List<String> newRevisionLabels) {
		this.m_revisionLabels = newRevisionLabels;
	}

	protected List<String> getRevisionLabels_() {
		// Unlike getRevisionLabels, this returns the mutable list itself.
		dbLoadRevisionLabels();
		return this.m_revisionLabels;
	}

	@Override
	public synchronized List<? extends String> getRevisionLabels() {
		dbLoadRevisionLabels();
		// A read-only view of the live list, so later add or remove calls show through it.
		return Collections.unmodifiableList(this.m_revisionLabels);
	}

	@Override
	public synchronized void addRevisionLabel(final String revisionLabel) throws TresosDBException {
		Assert.assertNotNull("revisionLabel", revisionLabel);
		dbLoadRevisionLabels();
		try {
			// Duplicates are appended as well, since the labels are kept in a List.
			this.m_revisionLabels.add(revisionLabel);
		} catch (ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		dbSave();
	}

	@Override
	public synchronized void removeRevisionLabel(final String revisionLabel) throws TresosDBException {
		Assert.assertNotNull("revisionLabel", revisionLabel);
		dbLoadRevisionLabels();
		// List.remove drops only the first equal label. A save happens only if the label was
		// present.
		if (this.m_revisionLabels.contains(revisionLabel)) {
			this.m_revisionLabels.remove(revisionLabel);
			dbSave();
		}
	}

	protected void flushRevisionLabel() {
		// Clearing to null makes the next access reload the labels from the database.
		this.m_revisionLabels = null;
	}

	@Override
	public synchronized boolean isRevisionLabelOptional() {
		return true;
	}

	@Override
	public synchronized void setShortLabel(final String shortLabel) throws TresosDBException {
		this.m_shortLabel = shortLabel;
		dbSave();
	}

	@Override
	public synchronized String getShortLabel() {
		return this.m_shortLabel;
	}

	@Override
	public synchronized String getValidShortLabel() throws TresosDBException {
		if (!isShortLabelValid()) {
			throw newInvalidQueryException("ShortLabel");
		}
		return getShortLabel();
	}

	@Override
	public synchronized boolean isShortLabelValid() {
		return this.m_shortLabel != null;
	}

	@Override
	public synchronized boolean isShortLabelOptional() {
		return false;
	}

	@Override
	public synchronized void setShortLabelInvalid() throws TresosDBException {
		this.m_shortLabel = null;
		dbSave();
	}

	public static List<Class< ? extends IEntity>> getParentTypes() {
		// Lists the four interface types accepted as the parent of an engineering object.
		return Arrays.< Class< ? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, ICode.class, IImplementation.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Returns null here, so modelHasParent is false unless a subclass overrides this.
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * @param verifier
	 *            the verifier (may be null)
	 * @param recursive
	 *            verify also the children of this model element
	 * @param status
	 *            the APIOperationStatus collecting the results (may be null)
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only an AbstractVerifier runs the check. A null or foreign verifier just records a
		// status, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			( (AbstractVerifier) verifier).verifyEngineeringObject(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AbstractEngineeringObject"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AbstractEngineeringObject"));
			}
		}
	}
	
}
