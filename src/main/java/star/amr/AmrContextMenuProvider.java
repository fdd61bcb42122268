package star.amr;

/**
 * Interface for Amr initialization state management
 * integrated with the interactive interface 
 */
public interface AmrContextMenuProvider {

    /** Is any continuum Amr initialized */
    public boolean isAmrInitialized();
    
    /** Is all continua Amr initialized */
    public boolean isAllAmrInitialized();

    /** Is the last time step complete */
    public boolean isTimeStepComplete();
    
    /** 
     *  Implement server side callback method for
     *  uiAmrCommand client-server call. 
     */
    public void uiAmrCommand(String cmd);
    
}
