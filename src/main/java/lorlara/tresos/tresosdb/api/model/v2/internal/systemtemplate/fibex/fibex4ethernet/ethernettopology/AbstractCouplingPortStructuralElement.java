/*
 * Represents a coupling port structural element stored as a row of table
 * SYS2_CouplingPortStructuralElement, which it loads, caches, links to a parent and deletes. The
 * static loaders run a query, read the id and type discriminator from each row, create the
 * matching subclass by reflection and register it in the accessor's PersistentEntityCache, so
 * every id maps to one shared instance. The parent ICouplingPortDetails link is loaded lazily for
 * all elements of this type at once, guarded by a single loaded flag in the cache. Setting the
 * parent to null deletes the element's row and detaches it from the database. Renames go through a
 * concrete CouplingPortDetails parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

//-------------------------------------------------------------------------------------------------

public abstract class AbstractCouplingPortStructuralElement extends
    AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
    ICouplingPortStructuralElement, IConstants, IModelElementNames {

    /**
     * Every subclass reports this abstract class, so all coupling port structural elements share
     * one cache namespace and one loaded flag, whatever their concrete type.
     */
    @Override
    public Class<?> dbGetType() {
        return AbstractCouplingPortStructuralElement.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Reattaching to the database the element already belongs to is a no-op, so the superclass
        // never sees a redundant change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads a LinkedHashSet of objects from the internal database.
     * 
     * @param tresosDB database from which to load
     * @param recurse recursively load referenced objects
     * @throws TresosDBException if an error occurred
     * @return LinkedHashSet of parsed classes of type ICouplingPortStructuralElement
     */
    public static LinkedHashSet<ICouplingPortStructuralElement> dbClassLoadAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select statement is cached in the accessor under a fixed name, so it is built only
        // on the first call and reused after that.
        PreparedStatement preparedStatement = accessor
            .getPreparedStatement("AbstractCouplingPortStructuralElement_selectIds");
        // Selects the ID and CouplingPortStructuralElement_Type columns of every row, with no
        // further filter.
        if (preparedStatement == null) {
            PreparedStatement preparedStatementString;
            preparedStatementString = accessor.createSelectIds(
                "SYS2_CouplingPortStructuralElement",
                "ID",
                "CouplingPortStructuralElement_Type",
                null);
                                                                                        
            preparedStatement = accessor
                .createPreparedStatement(
                    "AbstractCouplingPortStructuralElement_selectIds",
                    preparedStatementString);
        }
        // Passing null attributes makes each new instance use the (TresosDB, long) constructor,
        // which creates the element from its id alone.
        return dbClassLoadAbstractCouplingPortStructuralElement(
            tresosDB, preparedStatement, null, recurse);
    
    }

    /**
     * Loads an object of class ICouplingPortStructuralElement from the internal database.
     * 
     * @param tresosDB database from which to load
     * @param id database id
     * @param recurse recursive for owned elements
     * @throws TresosDBException if an error occurred
     * @return Loaded class of type ICouplingPortStructuralElement
     */
    public static ICouplingPortStructuralElement dbClassLoadAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the load-all variant, this method does not look for a cached statement first, so
        // createPreparedStatement runs under the same name on every call.
        PreparedStatement preparedStatement = accessor
            .createPreparedStatement(
                "AbstractCouplingPortStructuralElement_selectClassById",
                accessor.createSelectRowById(
                    "SYS2_CouplingPortStructuralElement",
                    "ID",
                    "CouplingPortStructuralElement_Type",
                    null));
        try {
            // Parameter 1 is the row id placeholder in the statement built by createSelectRowById.
            preparedStatement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICouplingPortStructuralElement> result = dbClassLoadAbstractCouplingPortStructuralElement(
            tresosDB, preparedStatement, null, recurse);
        // An unknown id, a discriminator naming a type that is not handled here, and a failed
        // query all give null; otherwise the one matching element is returned.
        if ((result == null) || (result.size() <= 0)) {
            return null;
        } else {
            return result.iterator().next();
        }
    }

    /**
     * Loads objects of class ICouplingPortStructuralElement from the internal database. This
     * method is resource intensive and for internal use only.
     * 
     * @param tresosDB database to be loaded from
     * @param statement SQL driver object to retrieve the objects from
     *        "AbstractCouplingPortStructuralElement"
     * @param attributes list of attributes to be loaded, null for any
     * @param recurse recursive for owned elements
     * @return LinkedHashSet of objects of type ICouplingPortStructuralElement
     */
    public static LinkedHashSet<ICouplingPortStructuralElement> dbClassLoadAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB, final PreparedStatement statement,
        final List<String> attributes, final boolean recurse) {
        // Passes null for referingIds, so no pairs of foreign id and element are collected.
        return dbClassLoadAbstractCouplingPortStructuralElement(
            tresosDB, statement, attributes, recurse, null);

    }

    /**
     * Core loader shared by the overloads. It runs the statement, turns each row into an element
     * and can collect pairs of foreign id and element for a caller that joins this table. Errors
     * are queued on tresosDB rather than thrown, and the set gathered so far is returned.
     */
    public static LinkedHashSet<ICouplingPortStructuralElement> dbClassLoadAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB,
        final PreparedStatement preparedStatement,
        final List<String> attributes,
        final boolean recurse,
        final List<Pair<Long, ICouplingPortStructuralElement>> referingIds) {
        final LinkedHashSet<ICouplingPortStructuralElement> result = new LinkedHashSet<ICouplingPortStructuralElement>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and iteration over the rows are serialized on the accessor, so no
            // other thread can use the same prepared statement or result set at the same time.
            synchronized (accessor) {
                ResultSet rs = null;
                try {
                    rs = accessor.executeQuery(preparedStatement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set; the caller learns of the failure only
                    // through the queued error.
                    return result;
                }
                if (rs == null) {
                    // empty content
                    return result;
                }
                // When pairs are requested, the foreign key is taken from the last column of the
                // result. For example, a join returning ID, type and parent id reads column 3.
                int foreignId = -1;
                if (referingIds != null) {
                    foreignId = rs.getMetaData().getColumnCount();
                }
                while (rs.next()) {
                    ICouplingPortStructuralElement o = dbClassLoadCreateClassAbstractCouplingPortStructuralElement(
                        tresosDB, rs, attributes);
                    // The creation helper returns null for an unknown discriminator, for a type
                    // that is not an ICouplingPortStructuralElement, and after an SQLException.
                    // Such rows are left out of the result and out of referingIds.
                    if (o == null) {
                        // row belongs to a type not handled here
                        continue;
                    }
                    result.add(o);
                    if (referingIds != null) {
                        // The foreign id is read from the current row before rs.next() moves on,
                        // so each pair matches the element created from that same row.
                        referingIds.add(new Pair<Long, ICouplingPortStructuralElement>(
                            new Long(rs.getLong(foreignId)), o));
                    }
                }
                // The result set is closed only on the normal path; after an SQLException the
                // method goes straight to the outer catch.
                rs.close();
            }
            // Referenced objects are loaded after the accessor lock is released, because
            // dbLoadReferenced locks the accessor again and may run further queries.
            if (recurse) {
                // the recursion part is outside the synchronized block
                for (ICouplingPortStructuralElement object : result) {
                    final IPersistentEntity persistentEntity = (IPersistentEntity) object;
                    persistentEntity.dbLoadReferenced();
                }
            }
            return result;
        } catch (SQLException e) {
            // The elements added before the failing row are still returned, so the caller may
            // receive a partial set.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return result;
        }
    }

    /**
     * Loads an indexed LinkedHashMap of objects from the internal database. This method is resource
     * intensive and for internal use only.
     * 
     * @param tresosDB database to be loaded from
     * @param statement SQL driver object to retrieve the objects from
     *        "AbstractCouplingPortStructuralElement"
     * @param attributes list of attributes to be loaded, null for any
     * @param recurse recursive for owned elements
     * @return LinkedHashMap of objects of type ICouplingPortStructuralElement, keyed by short name
     */
    public static LinkedHashMap<String, ICouplingPortStructuralElement> dbClassLoadIdentifiableAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB, final PreparedStatement statement,
        final List<String> attributes, final boolean recurse) {
        return dbClassLoadIdentifiableAbstractCouplingPortStructuralElement(
            tresosDB, statement, attributes, recurse, null);

    }

    /**
     * Same as the set loader except that elements are keyed by short name. If two rows share a
     * short name, the later element replaces the earlier one in the map, but both still appear in
     * referingIds.
     */
    public static LinkedHashMap<String, ICouplingPortStructuralElement> dbClassLoadIdentifiableAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB,
        final PreparedStatement preparedStatement,
        final List<String> attributes,
        final boolean recurse,
        final List<Pair<Long, ICouplingPortStructuralElement>> referingIds) {
        final LinkedHashMap<String, ICouplingPortStructuralElement> result = new LinkedHashMap<String, ICouplingPortStructuralElement>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet rs = null;
                try {
                    rs = accessor.executeQuery(preparedStatement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return result;
                }
                if (rs == null) {
                    // empty content
                    return result;
                }
                int foreignId = -1;
                if (referingIds != null) {
                    foreignId = rs.getMetaData().getColumnCount();
                }
                while (rs.next()) {
                    ICouplingPortStructuralElement o = dbClassLoadCreateClassAbstractCouplingPortStructuralElement(
                        tresosDB, rs, attributes);
                    if (o == null) {
                        // row belongs to a type not handled here
                        continue;
                    }
                    // getShortName is read only after the instance is created or taken from the
                    // cache, so a cached instance contributes the name it currently holds in
                    // memory.
                    result.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ICouplingPortStructuralElement>(
                            new Long(rs.getLong(foreignId)), o));
                    }
                }
                rs.close();
            }
            if (recurse) {
                // the recursion part is outside the synchronized block
                for (ICouplingPortStructuralElement object : result.values()) {
                    final IPersistentEntity persistentEntity = (IPersistentEntity) object;
                    persistentEntity.dbLoadReferenced();
                }
            }
            return result;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return result;
        }
    }

    /**
     * Turns the current row into an element. Column 1 must be the id and column 2 the
     * discriminator that the factory maps to a class; an element already in the cache is reused
     * instead of being rebuilt.
     */
    private static ICouplingPortStructuralElement dbClassLoadCreateClassAbstractCouplingPortStructuralElement(
        final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
        throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rejecting classes that do not implement ICouplingPortStructuralElement keeps a
            // shared table or a stale discriminator from producing an element of the wrong type.
            if ((type == null) || (!ICouplingPortStructuralElement.class.isAssignableFrom(type))) {
                // the discriminator does not name a loadable ICouplingPortStructuralElement type
                return null;
            }
            // check if the referenced object was already loaded
            ICouplingPortStructuralElement o = (ICouplingPortStructuralElement) accessor
                .getPersistentEntityCache().getEntity(
                    AbstractCouplingPortStructuralElement.class, id);
            // Only a cache miss creates a new object, so repeated loads of the same id return the
            // identical instance and keep changes made in memory.
            if (o == null) {
                try {
                    // With null attributes the lightweight constructor is used. Any list, even an
                    // empty one, selects the constructor that also receives the ResultSet
                    // positioned on this row, so the subclass can read further columns from it.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {
                            TresosDB.class, long.class });
                        o = (ICouplingPortStructuralElement) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {
                            TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (ICouplingPortStructuralElement) c.newInstance(tresosDB, id, result,
                            attributes);
                    }
                    // The new instance is cached at once, so later rows or lookups with the same
                    // id find it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or one that throws, is
                    // wrapped in an unchecked IllegalStateException that stops the whole load.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                        + e.getMessage(), e);
                }
            }// end if
            return o;
        } catch (SQLException e) {
            // A column read failure is queued, and null makes the caller skip this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    // -------------------------------------------------------------------------------------------------

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Only the parent link is loaded, without forcing a reload; it does nothing once the
        // shared loaded flag is set.
        dbLoadCouplingPortDetails(false);
    }
    
    // -------------------------------------------------------------------------------------------------

    @Override
    public void dbDelete() throws TresosDBException {
        // A transient or already deleted element has no row to remove.
        if (!dbIsPersistent()) {
            return;
        }
        // Unsetting the parent ends in setCouplingPortDetails(null). If a parent was set, the
        // nested call reaches dbUnsetCouplingPortDetails, which runs dbDelete again. That inner
        // call finds no parent left, deletes the row and clears m_tresosDB and m_dbId. With no
        // parent set, the setter returns at once and the deletion continues below.
        unsetAllCouplingPortDetails();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // Catches the case traced above, where the nested dbDelete has already removed the row
            // and detached this element.
            return;
        }
        dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Remembers whether a caller already opened a transaction, so this method begins, commits
        // and rolls back only a transaction it opened itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
          if (!hasTransaction) {
            accessor.beginTransaction();
          }
          // execute statements
          try {
            PreparedStatement pStmt;
            // The delete-by-id statement is cached under a fixed name and built only once.
            pStmt = accessor.getPreparedStatement("AbstractCouplingPortStructuralElement_removeSingleAttributes");
            if (pStmt == null) {
              // create the delete statement string
              final PreparedStatement preparedStatementString = accessor.deleteRowById(
                  "SYS2_CouplingPortStructuralElement",
                  "ID");
              pStmt = accessor
                  .createPreparedStatement(
                      "AbstractCouplingPortStructuralElement_removeSingleAttributes",
                      preparedStatementString);
            }
            // Parameter 1 of the delete statement is the row id, which must still be valid here
            // because m_dbId is reset only at the end of this method.
            pStmt.setLong(1, m_dbId);
            accessor.executeUpdate(pStmt);
          } catch (TresosDBException e) {
            // A failed delete is queued, and the commit below still runs for the transaction this
            // method opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          // end all statements
          if (!hasTransaction) {
            accessor.commitTransaction();
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
          // If this method opened the transaction and it is still open, the commit did not happen
          // because an SQLException was thrown, so the transaction is rolled back.
          if (!hasTransaction) {
            if (accessor.hasTransaction()) {
              accessor.rollbackTransaction();
            }
          }
        }
        
                                
        // The element leaves the cache and gives up its database and id even if the delete failed,
        // so it is treated as transient from now on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Elements of this type always use the single shared factory instance.
        return TresosDBFactory.getInstance();
    }

    // -------------------------------------------------------------------------------------------
    // Associations
    // -------------------------------------------------------------------------------------------

    /**
     * The ICouplingPortDetails this element belongs to.
     */
    private ICouplingPortDetails m_couplingPortDetails = null;

    /**
     * Protected entry point that goes through the checked setter, so the checks in
     * checkSetCouplingPortDetails apply.
     */
    protected void setCouplingPortDetails_(ICouplingPortDetails couplingPortDetails) {
        setCouplingPortDetails(couplingPortDetails);
    }

    /**
     * internal method to access the reference
     */
    protected CouplingPortDetails getCouplingPortDetails_() {
        // The parent is loaded lazily first; the value is then cast to the concrete
        // CouplingPortDetails class.
        dbLoadCouplingPortDetails(false);
        return (CouplingPortDetails) m_couplingPortDetails;
    }

    /**
     * Sets the ICouplingPortDetails without the checks done by setCouplingPortDetails.
     * 
     * @param couplingPortDetails the new couplingPortDetails, null to remove this element
     */
    public void nonRecursiveSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails)
        throws TresosDBException {
        // load all elements according to the association
        dbLoadCouplingPortDetails(false);

        // Only proceed if the reference changes
        if (this.m_couplingPortDetails == couplingPortDetails) {
            return;
        }

        // remove previous connection between this object and the old couplingPortDetails
        final ICouplingPortDetails old = this.m_couplingPortDetails;
        // The old parent's child collection is updated only when it is the concrete
        // CouplingPortDetails class, and through its non-recursive method, so it does not call
        // back into this setter.
        if (old instanceof CouplingPortDetails) {
            ((CouplingPortDetails) old).nonRecursiveRemoveCouplingPortStructuralElement(this);
        }
        if (couplingPortDetails == null) {
            // Clearing the field before dbUnsetCouplingPortDetails runs makes the nested dbDelete
            // find no parent to unset, which stops the recursion.
            this.m_couplingPortDetails = null;
            // db part of removing a connection
            dbUnsetCouplingPortDetails(old);
            // Detaches the element from the database; it has nothing left to do if the nested
            // dbDelete already cleared m_tresosDB.
            dbSetTresosDB(null);
        }// end if (couplingPortDetails == null)

        // set the new reference
        this.m_couplingPortDetails = couplingPortDetails;

        // if a couplingPortDetails was set, set the connection between this object
        // and the new couplingPortDetails
        if (this.m_couplingPortDetails != null) {
            // set in other container
            if (this.m_couplingPortDetails instanceof CouplingPortDetails) {
                ((CouplingPortDetails) this.m_couplingPortDetails)
                    .nonRecursiveAddCouplingPortStructuralElement(this);
            }
            // db part of new connection
            dbSetTresosDB(this.m_couplingPortDetails.dbGetTresosDB());
            // The element takes on the new parent's database before the database hook runs, so a
            // transient element moved under a persistent parent becomes attached to that parent's
            // database.
            dbSetCouplingPortDetails(this.m_couplingPortDetails);
        }// end if (couplingPortDetails != null)
    }

    /**
     * Sets the ICouplingPortDetails after checking that it may be set.
     * 
     * @param couplingPortDetails the new couplingPortDetails, null to remove this element
     */
    @Override
    public void setCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        // The parent is loaded first, so the comparison below uses the stored parent and not an
        // unloaded null.
        dbLoadCouplingPortDetails(false);

        // Only proceed if the reference changes
        if (this.m_couplingPortDetails == couplingPortDetails) {
            return;
        }
        // The checks run only when the reference actually changes, and before any state is
        // touched, so a rejected call leaves both the old and the new parent unchanged.
        checkSetCouplingPortDetails(couplingPortDetails);
        nonRecursiveSetCouplingPortDetails(couplingPortDetails);
    }

    /**
     * Null is always allowed, because it means removing and deleting the element.
     */
    private void checkSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        if (couplingPortDetails == null) {
            return;
        }

        // a persistent element without parent is a root element
        if (    (dbGetTresosDB() != null)
             && (modelHasParent() == false)) {
            // An element attached to a database but without a parent counts as a root and may not
            // be moved under a parent.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Elements of two different databases may not be linked. If either side is transient, the
        // check passes.
        if (    (dbGetTresosDB() != null)
             && (couplingPortDetails.dbGetTresosDB() != null)
             && (dbGetTresosDB() != couplingPortDetails.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the connection to the ICouplingPortDetails, if one was set. This also deletes this
     * object from the database.
     */
    protected void unsetAllCouplingPortDetails() throws TresosDBException {
        // Because null always passes the checks, this deletes the element whenever a parent is
        // set, and does nothing when none is set.
        setCouplingPortDetails(null);
    }

    @Override
    public ICouplingPortDetails getCouplingPortDetails() throws TresosDBException {
        dbLoadCouplingPortDetails(false);
        return m_couplingPortDetails;
    }// end of getCouplingPortDetails()

    @Override
    public ICouplingPortDetails getValidCouplingPortDetails() throws TresosDBException {
      // An empty link is reported by throwing instead of returning null, because
      // isCouplingPortDetailsValid is true exactly when a parent is set.
      if(!isCouplingPortDetailsValid()){
        throw newInvalidQueryException("CouplingPortDetails");
      }
      return getCouplingPortDetails();
    }
  
    @Override
    public boolean isCouplingPortDetailsValid() throws TresosDBException{
      // Triggers the lazy load, so it reflects the stored parent.
      return(getCouplingPortDetails() != null);
    }
    
    @Override
    public boolean isCouplingPortDetailsOptional() {
      // The parent link may be empty without the element being invalid.
      return true;
    }

    private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) throws TresosDBException {
        // DB_SAVE_BOTH is passed through to the hook below, which ignores it.
        dbSetCouplingPortDetails(couplingPortDetails, DB_SAVE_BOTH);
    }

    /**
     * Internal hook to persist the couplingPortDetails; the reference is stored on the other side,
     * so nothing is written here.
     */
    private void dbSetCouplingPortDetails(ICouplingPortDetails couplingPortDetails,
        int ref) throws TresosDBException {
    }

    /**
     * Internal method to unset the couplingPortDetails; deletes this element from the database.
     */
    private void dbUnsetCouplingPortDetails(ICouplingPortDetails couplingPortDetails) {
        // Removing the parent link deletes this element's own row instead of updating a reference
        // column.
        dbDelete();
    }

    /**
     * Lazy loading of couplingPortDetails
     * 
     * @param recurse
     */
    protected void dbLoadCouplingPortDetails(boolean recurse) {
        // Transient elements have nothing to load and keep whatever parent was set in memory.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {

                // The loaded flag is stored once for the whole type under key 0, not for each
                // instance. The first call on any element loads the parent links of every element,
                // and later calls skip the query unless recurse is true.
                if (   (recurse == true)
                    || (cache
                        .isLoaded(dbGetType(), 0) == false)) {
                    // An empty list, not null, is passed on as the attribute list for the join
                    // query and for loading the CouplingPortDetails objects.
                    List<String> attributes = Arrays.asList(new String[0]);
                    PreparedStatement preparedStatement = accessor
                        .getPreparedStatement("AbstractCouplingPortStructuralElement_dbLoadCouplingPortDetails");
                    try {
                        if (preparedStatement == null) {
                            PreparedStatement preparedStatementString;
                            // Joins SYS2_CouplingPortDetails to SYS2_CouplingPortStructuralElement
                            // through CouplingPortDetails_CouplingPortStructuralElement_ID, so
                            // each result row pairs a parent with one of its structural elements.
                            preparedStatementString = accessor.createSelectIdsFromJoin(
                                "SYS2_CouplingPortDetails",
                                "ID",
                                null,
                                "SYS2_CouplingPortStructuralElement",
                                "ID",
                                "CouplingPortDetails_CouplingPortStructuralElement_ID",
                                attributes.toArray(new String[attributes.size()]));

                            preparedStatement = accessor
                                .createPreparedStatement(
                                    "AbstractCouplingPortStructuralElement_dbLoadCouplingPortDetails",
                                    preparedStatementString);
                        }
                        // Each pair holds the foreign id from the last column of a joined row,
                        // used here as the structural element's id, and the CouplingPortDetails
                        // loaded from that row.
                        List<Pair<Long, ICouplingPortDetails>> result = new ArrayList<Pair<Long, ICouplingPortDetails>>();
                        CouplingPortDetails
                            .dbClassLoadCouplingPortDetails(m_tresosDB, preparedStatement,
                                                                 attributes, recurse, result);
                        // This element's link is cleared first, so it stays null if no joined row
                        // names it as a child.
                        m_couplingPortDetails = null;
                        boolean isDbClassLoadAbstractCouplingPortStructuralElement = false;
                        for (Pair<Long, ICouplingPortDetails> row : result) {
                            long id = row.getFirst();
                            ICouplingPortStructuralElement o = (ICouplingPortStructuralElement) cache.getEntity(this.dbGetType(), id);
                            // On the first cache miss every element of this type is loaded once,
                            // and the flag prevents a repeated full load for later misses. For
                            // example, rows for ids 7 and 9 with neither cached cause one full
                            // load, then both lookups succeed.
                            if ((o == null) && (! isDbClassLoadAbstractCouplingPortStructuralElement)) {
                                // load all elements of this type once
                                dbClassLoadAbstractCouplingPortStructuralElement(m_tresosDB, false);
                                isDbClassLoadAbstractCouplingPortStructuralElement = true;
                                o = (ICouplingPortStructuralElement) cache.getEntity(this.dbGetType(), id);
                            }
                            // The field is set directly on each matching element, without the
                            // setter, so no checks, container updates or database writes happen
                            // during loading.
                            if (o instanceof AbstractCouplingPortStructuralElement) {
                                final AbstractCouplingPortStructuralElement t = (AbstractCouplingPortStructuralElement) o;
                                t.m_couplingPortDetails = (ICouplingPortDetails) row.getLast();
                            }
                        }
                        // The flag is set only after every row is applied. A TresosDBException
                        // skips this line, so the next access tries the load again.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        // Load failures are queued as update failures and leave the link as it was
                        // before the error.
                        m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    /**
     * Internal method to persist the association
     * 
     * @param ref how the association is stored
     * @throws TresosDBException
     */
    protected void dbSaveCouplingPortDetails(int ref) throws TresosDBException {
        // Only persistent elements with a parent are passed on, and the hook they reach writes
        // nothing.
        if (dbIsPersistent() && m_couplingPortDetails != null) {
            dbSetCouplingPortDetails(m_couplingPortDetails, ref);
        }
    }

    // -------------------------------------------------------------------------------------------
    // Model
    // -------------------------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Returns a fixed list of seven entity interfaces, built as a new list backed by a new
        // array on each call.
        return Arrays
            .asList(new Class[] {
                IARPackage.class, IAUTOSAR.class, ICouplingElement.class,
                ICouplingPort.class, ICouplingPortDetails.class, IEcuInstance.class,
                IEthernetCommunicationController.class });
    }

    /**
     * returns the parent element having a composition relation with this element
     * 
     * @return Object - parent element
     */
    @Override
    public IClassEntity modelGetParent() {
        // Reading the parent triggers the lazy load. The only parent this element reports is its
        // CouplingPortDetails, or null.
        final IClassEntity parent = (IClassEntity) this.getCouplingPortDetails();
        if (parent != null) {return parent;}
        return null;
    } // end of modelGetParent()

    /**
     * returns true, if this element has a composition relation with a parent element
     * 
     * @return true, if reference
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    } // end of modelHasParent()

    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only an AbstractVerifier runs both the inherited checks and the checks for this type; a
        // null status is passed on to them unchanged.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCouplingPortStructuralElement(
                (ICouplingPortStructuralElement) this,
                status);
        } else if (verifier == null) {
            // A null or incompatible verifier adds a status entry only when a status object was
            // given; otherwise the call does nothing.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractCouplingPortStructuralElement"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractCouplingPortStructuralElement"));
            }
        }

    }

    @Override
    public void setShortName(final String shortName) throws TresosDBException {
        // Setting the same name, by reference or by equals, including null for null, is a no-op,
        // so the parent is not asked to rename.
        if (   (m_shortName == shortName)
            || ((m_shortName != null) && m_shortName.equals(shortName))) {
            return;
        }
        // When m_dbLoop is set, the name is stored directly without loading or asking the parent.
        if (m_dbLoop == false) {
            final IEntity parent = getCouplingPortDetails();
            if (parent != null) {
                if (parent instanceof CouplingPortDetails) {
                    // The parent is locked while it records the rename and this element takes the
                    // new name. The parent is called first, while this element still has its old
                    // name, and if it throws, the name here stays unchanged.
                    synchronized (parent) {
                        ((CouplingPortDetails) parent).renameCouplingPortStructuralElement(
                                this, shortName);
                        super.setShortName(shortName);
                    }
                } else {
                    // A parent that is not the concrete CouplingPortDetails class cannot record
                    // the rename, so the rename is rejected and the name stays the same.
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "parent is not derived from " + CouplingPortDetails.class.getSimpleName());
                }
            } else {
                // An element without a parent has no sibling names to update and takes the new
                // name directly.
                super.setShortName(shortName);
            }
        } else {
            super.setShortName(shortName);
        }
    }
}
