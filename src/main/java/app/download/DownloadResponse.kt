package app.download

/** Body of a finished or failed download, handed to DownloadListener. */
class DownloadResponse
