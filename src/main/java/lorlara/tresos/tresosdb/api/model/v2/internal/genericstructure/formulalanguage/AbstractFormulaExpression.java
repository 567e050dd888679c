package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.formulalanguage.IFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

@SuppressWarnings("nls")
public abstract class AbstractFormulaExpression extends AbstractARObject
					
		implements IPersistentEntity, IFormulaExpression,
				IConstants, IModelElementNames {

	// ======= instance variables

	protected String m_value;

	// ======= methods

	@Override
	public Class<?>  dbGetType( ) {
		return AbstractFormulaExpression.class;
	}

	/**
	 * Internal method to change TresosDB.
	 * 
	 * @param tresosDB
	 *            new TresosDB.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Switching to the same TresosDB instance is a no-op, so no re-registration happens in the
		// superclass.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	* Loads all instances of the class and its subclasses.
	* 
	* @param recurse
	*            if true loads referenced child objects
	* @throws TresosDBException
	*             exceptional condition, see
	*             {@link lorlara.tresos.tresosdb.api.log.TresosDBException}
	* @return loaded instances of the class.
	*/

	public static LinkedHashSet<IFormulaExpression> dbClassLoadAbstractFormulaExpression(
		TresosDB tresosDB,
		boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement(
				"AbstractFormulaExpression_selectIds"); //$NON-NLS-1$
		if (statement == null) {
			statement = accessor.createPreparedStatement(
					"AbstractFormulaExpression_selectIds", //$NON-NLS-1$
			accessor.createSelectIds("CMN2_FormulaExpression", 
			
			"ID", "FormulaExpression_Type", null));
		}

		return dbClassLoadAbstractFormulaExpression(tresosDB, statement, null,
				recurse);
	}

	/**
	 * Loads an instance of the class by its database id (unique over all classes).
	 * 
	 * @param id
	 *            ID of the instance to be loaded.
	 * @param recurse
	 *            if true loads referenced child objects
	 * @throws TresosDBException
	 *             exceptional condition, see
	 *             {@link lorlara.tresos.tresosdb.api.log.TresosDBException}
	 * @return the mapped object; null if the object is not found or is
	 *         not an instance of this class
	 */

	public static IFormulaExpression dbClassLoadAbstractFormulaExpression(
		TresosDB tresosDB,
		long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of this statement is the id bound below.
		PreparedStatement statement = accessor.createPreparedStatement(
				"AbstractFormulaExpression_selectClassById", //$NON-NLS-1$
		accessor.createSelectRowById("CMN2_FormulaExpression", 
		"ID", "FormulaExpression_Type", null));
		try {
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFormulaExpression> classes = dbClassLoadAbstractFormulaExpression(tresosDB, statement,
				null, recurse);
		// Errors are queued and give an empty set, so null here means either not found or a failed
		// select.
		return (classes != null && classes.size() > 0) ? (classes.iterator()
				.next()) : null;
	}

	/**
	 * Retrieves instances from database.
	 * 
	 * @param statement
	 *            statement returning instances of class or its subclasses. The
	 *            statement must return the columns: id, classname and all
	 *            attributes listed in the second parameter.
	 * @param attributes
	 *            list of columns returned in the statement; if
	 *            <code>null</code> instances are created by id only
	 * @param recurse
	 *            if true loads referenced child objects
	 * @return list with created mapped objects
	 */

	public static LinkedHashSet<IFormulaExpression> dbClassLoadAbstractFormulaExpression(
			TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadAbstractFormulaExpression(tresosDB, statement, attributes, recurse,
				null);
	}

	/**
	 * Retrieves instances from database.
	 * 
	 * @param statement
	 *            statement returning instances of class or its subclasses. The
	 *            statement must return the columns: id, classname and all
	 *            attributes listed in the second parameter.
	 * @param attributes
	 *            list of columns returned in the statement; if
	 *            <code>null</code> instances are created by id only
	 * @param recurse
	 *            if true loads referenced child objects
	 * @param referingIds
	 *            if not <code>null</code>, receives each mapped object paired
	 *            with the id read from the last column of the statement
	 * @return list with created mapped objects
	 */

	public static LinkedHashSet<IFormulaExpression> dbClassLoadAbstractFormulaExpression(
			TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes,
			boolean recurse,
			List<Pair<Long, IFormulaExpression>> referingIds) {
		
		LinkedHashSet<IFormulaExpression> classes = new LinkedHashSet<IFormulaExpression>();
		IFormulaExpression o = null;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole result set is read while holding the accessor lock. Loading referenced
			// children happens after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int colCount = 0;
				// The last column is read only when referring ids are collected; it must hold the
				// id of the referring object.
				if (referingIds != null) {
					colCount = result.getMetaData().getColumnCount(); 
				} else {
					colCount = -1;
				}

				while (result.next()) {
					o = dbClassLoadCreateClassAbstractFormulaExpression(
							tresosDB,
							result, attributes);

					if (o != null) {
						classes.add(o);
						// Pairs are added only for rows that produced an object, so referingIds
						// and the returned set stay aligned.
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IFormulaExpression>(
									new Long(result.getLong(colCount)), o));
						}
					}
				}
				result.close();
			}
		
			if (recurse)
				for (IFormulaExpression entity : classes)
					((IPersistentEntity) entity).dbLoadReferenced();
					return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates the instance for the current row, or returns the cached one.
	 * 
	 * @param result
	 *            result set.
	 **/

	private static IFormulaExpression dbClassLoadCreateClassAbstractFormulaExpression(
		TresosDB tresosDB,
		ResultSet result, 
		List<String> attributes) throws TresosDBException {
		Class<?> cls = null;
		try {
			// Column 1 must hold the database id and column 2 the concrete class name; every
			// statement passed to the loaders has to follow this layout.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String classname = result.getString(2);
			cls = tresosDB.getFactory().getClass(classname);

			// Rows with an unknown class name, or one that is not a formula expression, give null,
			// and the caller skips them without raising an error.
			if (cls == null || !IFormulaExpression.class.isAssignableFrom(cls)) {
				return null;
			}

			// The cache key is always AbstractFormulaExpression.class, matching dbGetType(), so
			// each subclass instance with this id is found under one key. A row already loaded
			// returns the existing object, and its attribute columns are not read again.
			IFormulaExpression o = (IFormulaExpression) accessor
			.getPersistentEntityCache().getEntity(
					AbstractFormulaExpression.class, id);
			if (o == null) {

				try {
					Constructor<?> c; 
          
					// Without attribute columns the subclass needs a (TresosDB, long) constructor.
					// With them it needs (TresosDB, long, ResultSet, List), which reads the
					// current row.
					if (attributes == null) {
						c = cls.getConstructor(new Class[] { TresosDB.class,
                     long.class });
           
						o = (IFormulaExpression) c.newInstance(new Object[] {
								tresosDB,
                new Long(id) });
          }
					else {
						c = cls.getConstructor(new Class[] { TresosDB.class,
                 long.class, ResultSet.class, List.class });
						o = (IFormulaExpression) c.newInstance(new Object[] {
								tresosDB,
                new Long(id), result, attributes });
          }
          
					// The new object is registered at once so that later loads of the same id
					// return this instance and do not build a second one.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity)o);
        } catch (Exception e) {
					// Any reflection failure, such as a missing constructor, is rethrown unchecked
					// rather than queued.
					throw new IllegalStateException("Cannot access class "+ //$NON-NLS-1$
							cls.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$
        }
      }
			return o;
		} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
      }
		// Reached only after an SQLException has been queued; the caller drops the row.
		return null;
  }

	/** {@inheritDoc} */
	public void dbLoadReferenced() throws TresosDBException {
		// nothing to load at this level
	}

	/** {@inheritDoc} */
	public void dbDelete() throws TresosDBException {
		// Objects that were never stored have nothing to delete, and they stay unchanged.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only when the caller has none open;
		// otherwise the caller's transaction is used and left open.
		boolean localtransaction = accessor.hasTransaction() == false;
		
		try {
			if (localtransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement updated = accessor
						.getPreparedStatement("AbstractFormulaExpression_removeSingleAttributes"); //$NON-NLS-1$
				if (updated == null) {
					updated = accessor
							.createPreparedStatement(
									"AbstractFormulaExpression_removeSingleAttributes", //$NON-NLS-1$
					
									accessor.deleteRowById(
											"CMN2_FormulaExpression"	, 
									
											"ID"));
				}
				updated.setLong(1, m_dbId);
				accessor.executeUpdate(updated);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (localtransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Rolls back only a transaction this method began and that is still open, for example
			// when an SQLException skipped the commit.
			if (localtransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The object is detached even if the delete failed. After this it has no TresosDB and an
		// id of -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/** {@inheritDoc} */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ---------- access methods of attribute Value

	/** {@inheritDoc} */
	public synchronized void setValue(String value) throws TresosDBException {
		// Every set is written to the database immediately.
		m_value = value;
		dbSave();
	}

	/** {@inheritDoc} */
	public synchronized String getValue() {
		return m_value;
	}

	/** {@inheritDoc} */
	public synchronized String getValidValue() throws TresosDBException {
		// This query throws if the value is unset; getValue() returns null in that case instead.
		if (!isValueValid())
			throw newInvalidQueryException("Value");
		return getValue();
	}

	/** {@inheritDoc} */
	public synchronized boolean isValueValid() {
		// Only null counts as invalid, so an empty string is a valid value.
		return (m_value != null) ? true : false;
	}

	/** {@inheritDoc} */
	public synchronized boolean isValueOptional() {
		return true;
	}

	/** {@inheritDoc} */
	public synchronized void setValueInvalid() throws TresosDBException {
		// Clearing the value is persisted like any other set.
		m_value = null;
		dbSave();
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// These are the element types that may own a formula expression.
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IBswInternalBehavior.class,
			IBswModuleDescription.class,
			ISwcInternalBehavior.class,
			IVariationPointProxy.class);
	}

	/**
	 * Get the parent element for this instance in its model hierarchy.
	 * 
	 * @return parent element; null if no parent exists
	 */
	public IClassEntity  modelGetParent( ){
		// to be overriden, if necessary
		return null;
	}


	/**
	* Tells if this instance has a parent in its model hierarchy.
	* 
	* @return true if modelGetParent() returns non-null
	*/
	public boolean modelHasParent( ){
		return modelGetParent() != null;
	}

		/**
		 * Verification of FormulaExpression instance.
		 * 
		 * @param verifier
		 *            verifier providing checks (must be an AbstractVerifier)
		 * @param recursive
		 *            if true verifies all subordinated elements
		 * @param status
		 *            status arising during verification
		 */
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this type. A missing or other verifier is
		// reported in status if one is given, and otherwise ignored.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyFormulaExpression(this,
					status);
		} else if (verifier == null) {
			if (status != null)
				status
					.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression")); //$NON-NLS-1$
		} else {
			if (status != null)
				status
					.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression")); //$NON-NLS-1$
		}
	}
	
}
